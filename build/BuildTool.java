// Build helper run with `java BuildTool.java <command> ...` (no Gradle and no Android SDK here).
//   unpack <aarDir> <classesOut> <resOut>   merges each AAR's classes into classesOut, keeps its res, R.txt and manifest
//   res <appMain> <aarRes> <stubRes> <frameworkApk> <workDir> <genDir> <testConfigDir>
//                                           compiles the app's and the AARs' resources with aapt v1, writes R for the
//                                           app and every library package, and Robolectric's test_config.properties
//   classes-jar <classesDir> <jar>          the app's classes as a jar without directory entries, for the tests: the
//                                           app's package "fonts" must not hide the fonts/ of Robolectric's native runtime
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class BuildTool {
    /**
     * Only the first argument chooses the command. With no arguments, args[0] throws
     * ArrayIndexOutOfBoundsException, and an unknown command throws IllegalArgumentException
     * naming it, so the build step fails either way.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "unpack": unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3])); break;
            case "res": res(args); break;
            case "classes-jar": classesJar(Path.of(args[1]), Path.of(args[2])); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- unpack
    static void unpack(Path aarDir, Path classesOut, Path resOut) throws IOException {
        // Both output folders are created first, so an aarDir without any .aar files still leaves
        // empty folders for later steps.
        Files.createDirectories(classesOut);
        Files.createDirectories(resOut);
        try (Stream<Path> s = Files.list(aarDir)) {
            // AARs are handled in sorted path order and mergeJar overwrites existing files, so
            // when two AARs carry the same class path, the one that sorts last wins.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                // Each AAR's resources go under a folder named after the file without .aar. For
                // example, foo-1.0.aar lands in resOut/foo-1.0, and res later reads these folders
                // and their manifests.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = resOut.resolve(name);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // classes.jar and every jar under libs/ merge into one class tree. Entries
                        // matching neither branch, such as assets or native libraries, are
                        // dropped.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) { mergeJar(in, classesOut); }
                        } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                            Path out = dir.resolve(n);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                        }
                    }
                }
            }
        }
    }

    static void mergeJar(InputStream jar, Path out) throws IOException {
        // The ZipInputStream is not closed here, and the caller's try block closes the underlying
        // stream.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||, so an entry is skipped if it is a directory, lies in
            // META-INF but outside META-INF/services, or is a module-info.class anywhere. For
            // example, META-INF/MANIFEST.MF is dropped and META-INF/services/x is kept.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") || n.endsWith("module-info.class")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            // Files.copy stops at the end of the current entry, because ZipInputStream reports end
            // of stream there. A later jar replaces a file of the same path, service files
            // included, instead of joining with it.
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void classesJar(Path dir, Path jar) throws IOException {
        List<Path> files;
        // Files.walk also returns dir and its subfolders, but only regular files pass the filter,
        // so the jar gets no directory entries. Sorting keeps the entry order the same across
        // runs.
        try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(jar))) {
            for (Path f : files) {
                // Names are made relative to dir and backslashes become '/', so fonts\a.ttf under
                // dir becomes the entry fonts/a.ttf.
                out.putNextEntry(new ZipEntry(dir.relativize(f).toString().replace('\\', '/')));
                Files.copy(f, out);
                out.closeEntry();
            }
        }
    }

    // ---------------------------------------------------------------- res
    static void res(String[] a) throws Exception {
        // a[0] is the command word and a[1] to a[7] are the seven positional paths. Fewer than
        // eight arguments throws ArrayIndexOutOfBoundsException.
        Path appMain = Path.of(a[1]), aarRes = Path.of(a[2]), stubRes = Path.of(a[3]);
        String frameworkApk = a[4];
        Path work = Path.of(a[5]), gen = Path.of(a[6]), testConfig = Path.of(a[7]);
        // The work folder is wiped so rewritten resources, the stub apk and R.txt from an earlier
        // run never mix in. gen is only created, never cleared.
        deleteTree(work);
        Files.createDirectories(work);
        Files.createDirectories(gen);

        // The framework symbols newer than framework-res.apk (API 29) that the AARs name, as a second -I.
        Path stubApk = work.resolve("android-stub.apk");
        // The stub package is compiled first because the main aapt call below takes it as its
        // second -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", stubRes.resolve("AndroidManifest.xml").toString(),
                "-S", stubRes.resolve("res").toString(), "-I", frameworkApk, "-F", stubApk.toString()));

        // -m writes R.java under package folders in gen, and --auto-add-overlay lets later -S
        // folders add resources the app lacks. aapt v1 gives the earliest -S precedence, so the
        // app's res, listed first, wins over any library's.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", appMain.resolve("AndroidManifest.xml").toString(), "-I", frameworkApk, "-I", stubApk.toString(),
                "-S", appMain.resolve("res").toString()));
        Map<String, Path> libs = new TreeMap<>(); // package -> R.txt
        try (Stream<Path> s = Files.list(aarRes)) {
            for (Path lib : s.sorted().collect(Collectors.toList())) {
                String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
                Path rtxt = lib.resolve("R.txt");
                // A library gets an R class only if it has a manifest package and a non-empty
                // R.txt. The check comes before the res test, so an AAR without res still gets its
                // R. A package shared by two AARs keeps the R.txt of the one that sorts later.
                if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libs.put(pkg, rtxt);
                if (!Files.isDirectory(lib.resolve("res"))) continue;
                // aapt compiles a rewritten copy of each library's res, kept in work/res-<folder>,
                // for example work/res-foo-1.0.
                Path fixed = work.resolve("res-" + lib.getFileName());
                fixRes(lib.resolve("res"), fixed);
                cmd.add("-S");
                cmd.add(fixed.toString());
            }
        }
        Path assets = appMain.resolve("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path apk = work.resolve("resources.ap_");
        // --output-text-symbols writes work/R.txt with the merged build's final ids, which the
        // loop below reads.
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", work.toString()));
        run(cmd);

        // R of each library package, from its own R.txt with the app's ids.
        Map<String, String> ids = new HashMap<>(); // "type name" -> value
        Map<String, String> kinds = new HashMap<>();
        // Each R.txt line holds kind, type, name and value. The split limit of 4 keeps a styleable
        // array whole, so "int[] styleable Foo { 0x7f010001, 0x7f010002 }" gives f[3] = "{
        // 0x7f010001, 0x7f010002 }".
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            ids.put(f[1] + " " + f[2], f[3]);
            kinds.put(f[1] + " " + f[2], f[0]);
        }
        String appPkg = manifestPackage(appMain.resolve("AndroidManifest.xml"));
        for (Map.Entry<String, Path> e : libs.entrySet()) {
            // aapt already wrote the app package's R.java into gen through -J, and writing it here
            // would replace that file with one holding only a library's symbols.
            if (e.getKey().equals(appPkg)) continue;
            writeLibraryR(e.getKey(), e.getValue(), ids, kinds, gen);
        }

        Files.createDirectories(testConfig.resolve("com/android/tools"));
        String props = "android_merged_manifest=" + appMain.resolve("AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n";
        // Backslashes become '/' because a properties file reads a backslash as an escape, which
        // would corrupt Windows paths.
        Files.writeString(testConfig.resolve("com/android/tools/test_config.properties"), props.replace("\\", "/"));
    }

    /**
     * Takes the symbol names from the library's own R.txt but the values from the app's merged
     * R.txt, because only those values match the ids compiled into resources.ap_. A symbol missing
     * from the app build, or of a different kind there, is left out.
     */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> ids, Map<String, String> kinds, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String key = f[1] + " " + f[2];
            String v = ids.get(key);
            if (v == null || !f[0].equals(kinds.get(key))) continue; // a symbol the app's build lacks
            // Fields are grouped per resource type in a TreeMap, so the nested classes come out
            // sorted. An int[] value is already a brace list, giving for example public static
            // final int[] Foo = { 0x7f010001 };.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0].equals("int[]") ? "final int[] " : "final int ")
                    .append(f[2]).append(" = ").append(v).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /**
     * Returns the first package="..." found anywhere in the text, or null when the file is missing
     * or has none.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // Rewrites what aapt v1 can't read in current AARs.
    static void fixRes(Path src, Path dst) throws IOException {
        // The first pass collects macros from every XML file in the library, so a layout can use a
        // macro defined in values. A name defined twice keeps the value from the file walked last.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path out = dst.resolve(src.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String x = Files.readString(f, StandardCharsets.UTF_8);
            String dir = f.getParent().getFileName().toString();
            x = macro.matcher(x).replaceAll("");
            // Expansion repeats up to five rounds so a macro whose value names another macro still
            // resolves. For example, @macro/a with value @macro/b, where b is ?attr/x, becomes
            // ?attr/x after two rounds. Unknown names become @null.
            for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                x = sb.toString();
            }
            // The rules follow the parent folder name, so values-v21 counts as values and
            // layout-land counts as layout.
            if (dir.startsWith("values")) {
                // <id> tags become id items, and a dimen whose value ends in % becomes a dimen
                // item. The format attribute is removed from attr declarations of android:
                // attributes, whichever order the two attributes appear in.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                     .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                     .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>")
                     .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                     .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            } else if (dir.startsWith("layout")) {
                // "@id/" becomes "@+id/", so any id a layout references is also declared there.
                x = x.replaceAll("\"@id/", "\"@+id/");
            }
            Files.writeString(out, x, StandardCharsets.UTF_8);
        }
    }

    // Runs aapt, leaving out its warnings about the framework stub's ids beyond API 29's tables.
    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout so one reader drains everything. Reading to the end before
        // waitFor keeps aapt from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("ResourceType W") && !line.startsWith("warning: Package not found for resource #0101")) System.out.println(line);
            }
        }
        // A nonzero exit code throws with only the first two words of the command, for example
        // "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order sorts each path after everything beneath it, for example work/a/b
            // before work/a, so every folder is already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
