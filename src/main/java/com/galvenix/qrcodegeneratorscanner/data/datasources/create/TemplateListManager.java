/*
 * Attaches a parsed Template and a localized type title to create-history items, and also offers
 * fixed, ordered lists of template IDs. The constructor first calls
 * QRGenLib.loadDataHolderIfEmpty, then copies four values from the DataHolder singleton into final
 * fields, so they stay fixed for the life of the object. applyTemplateAndTitle parses an item's
 * stored template data with the JsonParser and the Template type built once in the constructor. It
 * then maps the item's numeric type code to a string resource. The static ID methods need no
 * instance and build a new array on each call.
 */
package com.galvenix.qrcodegeneratorscanner.data.datasources.create;

import android.app.Application;

import assets.EncryptedAssetSource;
import com.galvenix.qrcodegeneratorscanner.R;
import json.JsonParser;
import com.galvenix.qrcodegeneratorscanner.data.datasources.base.QRGenLib;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem;
import com.galvenix.qrcodegeneratorscanner.data.models.holder.DataHolder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class TemplateListManager extends EncryptedAssetSource {
    /**
     * Used for getString when titles are resolved, and passed to QRGenLib during construction.
     */
    public final Application application;

    /**
     * Used only by applyTemplateAndTitle, together with templateType, to parse an item's template
     * data.
     */
    public final JsonParser gson;
    /**
     * Built once in the constructor and reused for every parse, so no per-call type lookup is
     * needed.
     */
    public final Type templateType;

    /**
     * Copied from DataHolder once in the constructor, as are algorithm and transformation below. A
     * later change in DataHolder does not reach these fields.
     */
    public final String key;

    public final String iv;

    public final String algorithm;

    public final String transformation;


    /**
     * Every field is final and set here, so the object does not change after construction. The
     * Application is needed both for the load step and for title strings later.
     */
    public TemplateListManager(Application application) {
        this.application = application;
        this.gson = new JsonParser();
        // An anonymous TypeToken subclass keeps its type argument at runtime. For the non-generic
        // Template, the resulting Type is the Template class itself.
        this.templateType = new TypeToken<Template>() {
        }.getType();
        // Runs before any DataHolder read; keep that order. The four reads below copy values once
        // into final fields, so a read moved above this call would keep whatever DataHolder held
        // before loading.
        QRGenLib.loadDataHolderIfEmpty(application);

        this.key = DataHolder.getInstance().getKey();
        this.iv = DataHolder.getInstance().getIv();
        this.algorithm = DataHolder.getInstance().getAlgo();
        this.transformation = DataHolder.getInstance().getTran();
    }
    /**
     * Each ID method returns a new array literal on every call, so a caller may sort or overwrite
     * the result without affecting later calls. The number in the name is the first ID in the
     * list, not a filter: this list starts with tem_77 and continues with tem_205, tem_213 and
     * tem_116. It holds 16 IDs in the order written.
     */
    public static String[] getTemplateIdsStartingWith77() {
        return new String[]{
                "tem_77",
                "tem_205",
                "tem_213",
                "tem_116",
                "tem_202",
                "tem_203",
                "tem_204",
                "tem_242",
                "tem_206",
                "tem_243",
                "tem_207",
                "tem_208",
                "tem_209",
                "tem_210",
                "tem_211",
                "tem_212"
        };
    }

    /**
     * Holds 21 IDs; the blank lines inside the literal have no effect on the array. tem_335,
     * tem_336 and tem_337 also appear in the list from getTemplateIdsStartingWith336, so one ID
     * can belong to more than one list.
     */
    public static String[] getTemplateIdsStartingWith338() {
        return new String[]{
                "tem_338",
                "tem_339",
                "tem_343",

                "tem_354",
                "tem_355",

                "tem_350",
                "tem_351",
                "tem_352",
                "tem_353",

                "tem_346",
                "tem_345",
                "tem_347",
                "tem_335",

                "tem_336",
                "tem_337",
                "tem_340",
                "tem_341",
                "tem_342",
                "tem_344",
                "tem_348",
                "tem_349"
        };
    }

    /**
     * Holds 51 IDs, starting with tem_336 and then mostly low-numbered ones such as tem_25 and
     * tem_5. tem_63, tem_73, tem_86, tem_105 and tem_156 also appear in the 331 list.
     */
    public static String[] getTemplateIdsStartingWith336() {
        return new String[]{
                "tem_336",
                "tem_25",
                "tem_5",
                "tem_7",
                "tem_26",
                "tem_17",
                "tem_79",
                "tem_82",
                "tem_27",
                "tem_28",
                "tem_20",
                "tem_23",
                "tem_6",
                "tem_9",
                "tem_8",
                "tem_12",
                "tem_10",
                "tem_337",
                "tem_19",
                "tem_14",
                "tem_36",
                "tem_15",
                "tem_18",
                "tem_80",
                "tem_24",
                "tem_21",
                "tem_81",
                "tem_22",
                "tem_84",
                "tem_335",
                "tem_63",
                "tem_73",
                "tem_74",
                "tem_78",
                "tem_86",
                "tem_100",
                "tem_101",
                "tem_102",
                "tem_108",
                "tem_104",
                "tem_105",
                "tem_85",
                "tem_156",
                "tem_249",
                "tem_250",
                "tem_251",
                "tem_252",
                "tem_261",
                "tem_253",
                "tem_114",
                "tem_64"
        };
    }

    /**
     * Holds 48 IDs drawn from several other lists, for example tem_205 and tem_209 from the 77
     * list and tem_312, tem_301 and tem_163 from the 107 list. An ID shared between lists is
     * returned by each of them.
     */
    public static String[] getTemplateIdsStartingWith331() {
        return new String[]{
                "tem_331",
                "tem_326",
                "tem_327",
                "tem_312",
                "tem_317",
                "tem_301",
                "tem_63",
                "tem_34",
                "tem_197",
                "tem_144",
                "tem_61",
                "tem_105",
                "tem_156",
                "tem_255",
                "tem_58",
                "tem_117",
                "tem_257",
                "tem_209",
                "tem_62",
                "tem_245",
                "tem_158",
                "tem_187",
                "tem_99",
                "tem_133",
                "tem_125",
                "tem_247",
                "tem_258",
                "tem_205",
                "tem_89",
                "tem_173",
                "tem_33",
                "tem_260",
                "tem_230",
                "tem_207",
                "tem_131",
                "tem_127",
                "tem_235",
                "tem_153",
                "tem_237",
                "tem_157",
                "tem_106",
                "tem_163",
                "tem_169",
                "tem_183",
                "tem_264",
                "tem_254",
                "tem_73",
                "tem_86"
        };
    }

    /**
     * Holds 25 IDs. After the first seven comes the run tem_219 through tem_232 in order, 14 IDs,
     * followed by tem_29, tem_30, tem_31 and tem_334.
     */
    public static String[] getTemplateIdsStartingWith3() {
        return new String[]{
                "tem_3",
                "tem_75",
                "tem_76",
                "tem_83",
                "tem_166",
                "tem_16",
                "tem_34",
                "tem_219",
                "tem_220",
                "tem_221",
                "tem_222",
                "tem_223",
                "tem_224",
                "tem_225",
                "tem_226",
                "tem_227",
                "tem_228",
                "tem_229",
                "tem_230",
                "tem_231",
                "tem_232",
                "tem_29",
                "tem_30",
                "tem_31",
                "tem_334"
        };
    }

    /**
     * Holds 24 IDs in the written order, which is not numeric: tem_130 sits between tem_93 and
     * tem_115.
     */
    public static String[] getTemplateIdsStartingWith60() {
        return new String[]{
                "tem_60",
                "tem_93",
                "tem_130",
                "tem_115",
                "tem_117",
                "tem_120",
                "tem_122",
                "tem_94",
                "tem_123",
                "tem_119",
                "tem_131",
                "tem_121",
                "tem_133",
                "tem_134",
                "tem_124",
                "tem_127",
                "tem_132",
                "tem_129",
                "tem_160",
                "tem_239",
                "tem_255",
                "tem_201",
                "tem_262",
                "tem_316"
        };
    }

    /**
     * Holds 54 IDs, not in numeric order. The last seven are tem_69, tem_193, tem_90, tem_195,
     * tem_72, tem_91 and tem_92, so code that needs numeric order must sort a copy.
     */
    public static String[] getTemplateIdsStartingWith107() {
        return new String[]{
                "tem_107",
                "tem_177",
                "tem_113",
                "tem_184",
                "tem_118",
                "tem_88",
                "tem_89",
                "tem_172",
                "tem_175",
                "tem_304",
                "tem_313",
                "tem_196",
                "tem_312",
                "tem_301",
                "tem_163",
                "tem_170",
                "tem_164",
                "tem_33",
                "tem_168",
                "tem_35",
                "tem_165",
                "tem_128",
                "tem_167",
                "tem_161",
                "tem_197",
                "tem_171",
                "tem_169",
                "tem_178",
                "tem_179",
                "tem_173",
                "tem_187",
                "tem_174",
                "tem_188",
                "tem_183",
                "tem_194",
                "tem_162",
                "tem_198",
                "tem_185",
                "tem_189",
                "tem_180",
                "tem_181",
                "tem_182",
                "tem_190",
                "tem_191",
                "tem_192",
                "tem_176",
                "tem_186",
                "tem_69",
                "tem_193",
                "tem_90",
                "tem_195",
                "tem_72",
                "tem_91",
                "tem_92"
        };
    }

    /**
     * Holds 63 IDs, the longest of these lists. It shares tem_58, tem_106, tem_144 and tem_157,
     * among others, with the 331 list.
     */
    public static String[] getTemplateIdsStartingWith311() {
        return new String[]{
                "tem_311",
                "tem_307",
                "tem_308",
                "tem_59",
                "tem_110",
                "tem_1",
                "tem_40",
                "tem_157",
                "tem_53",
                "tem_217",
                "tem_111",
                "tem_144",
                "tem_106",
                "tem_137",
                "tem_151",
                "tem_52",
                "tem_51",
                "tem_61",
                "tem_216",
                "tem_55",
                "tem_214",
                "tem_2",
                "tem_49",
                "tem_58",
                "tem_66",
                "tem_56",
                "tem_67",
                "tem_147",
                "tem_96",
                "tem_103",
                "tem_109",
                "tem_112",
                "tem_135",
                "tem_159",
                "tem_153",
                "tem_154",
                "tem_140",
                "tem_141",
                "tem_139",
                "tem_136",
                "tem_138",
                "tem_158",
                "tem_142",
                "tem_145",
                "tem_146",
                "tem_215",
                "tem_62",
                "tem_65",
                "tem_149",
                "tem_50",
                "tem_150",
                "tem_54",
                "tem_148",
                "tem_143",
                "tem_152",
                "tem_155",
                "tem_218",
                "tem_248",
                "tem_254",
                "tem_310",
                "tem_309",
                "tem_264",
                "tem_259"
        };
    }

    /**
     * Holds 32 IDs. tem_245, tem_247, tem_257, tem_258 and tem_260 also appear in the 331 list.
     */
    public static String[] getTemplateIdsStartingWith244() {
        return new String[]{
                "tem_244",
                "tem_245",
                "tem_246",
                "tem_241",
                "tem_303",
                "tem_306",
                "tem_256",
                "tem_257",
                "tem_263",
                "tem_247",
                "tem_258",
                "tem_260",
                "tem_57",
                "tem_71",
                "tem_70",
                "tem_95",
                "tem_99",
                "tem_126",
                "tem_97",
                "tem_98",
                "tem_125",
                "tem_233",
                "tem_234",
                "tem_236",
                "tem_235",
                "tem_237",
                "tem_238",
                "tem_240",
                "tem_300",
                "tem_323",
                "tem_315",
                "tem_314"
        };
    }

    /**
     * Holds 42 IDs, all between tem_265 and tem_322 but listed out of numeric order; tem_265, for
     * example, comes 18th.
     */
    public static String[] getTemplateIdsStartingWith266() {
        return new String[]{
                "tem_266",
                "tem_267",
                "tem_268",
                "tem_273",
                "tem_274",
                "tem_297",
                "tem_318",
                "tem_276",
                "tem_269",
                "tem_289",
                "tem_299",
                "tem_275",
                "tem_270",
                "tem_280",
                "tem_279",
                "tem_282",
                "tem_277",
                "tem_265",
                "tem_271",
                "tem_272",
                "tem_281",
                "tem_278",
                "tem_283",
                "tem_284",
                "tem_285",
                "tem_286",
                "tem_287",
                "tem_288",
                "tem_290",
                "tem_291",
                "tem_292",
                "tem_293",
                "tem_294",
                "tem_295",
                "tem_296",
                "tem_298",
                "tem_302",
                "tem_305",
                "tem_319",
                "tem_321",
                "tem_322",
                "tem_320"
        };
    }

    /**
     * Parses the item's stored template data and sets a title matching its type.
     *
     * @param item The history item to populate with template data
     */
    public void applyTemplateAndTitle(CreateHistoryItem item) {
        // Parse and set template data
        item.setTemplate((Template) gson.fromJson(item.getTemplateData(), templateType));

        // Set type title
        if (item.getType() == 6) {
            // Each branch tests a distinct type code, so branch order does not change the result
            // and a new code can go anywhere in the chain. Codes 10, 14, 22, 25 and 26, and any
            // other value with no branch, leave the type title as it was, although the template
            // above has already been set.
            item.setTypeTitle(application.getString(R.string.type_email));
        } else if (item.getType() == 2) {
            // getString resolves against the application's current resources, so each title
            // follows its locale configuration.
            item.setTypeTitle(application.getString(R.string.type_url));
        } else if (item.getType() == 1) {
            item.setTypeTitle(application.getString(R.string.type_text));
        } else if (item.getType() == 3) {
            item.setTypeTitle(application.getString(R.string.type_contact));
        } else if (item.getType() == 9) {
            item.setTypeTitle(application.getString(R.string.type_vcard));
        } else if (item.getType() == 4) {
            item.setTypeTitle(application.getString(R.string.type_wifi));
        } else if (item.getType() == 8) {
            item.setTypeTitle(application.getString(R.string.type_event));
        } else if (item.getType() == 5) {
            item.setTypeTitle(application.getString(R.string.type_phone));
        } else if (item.getType() == 7) {
            item.setTypeTitle(application.getString(R.string.type_sms));
        } else if (item.getType() == 11) {
            item.setTypeTitle(application.getString(R.string.type_facebook));
        } else if (item.getType() == 12) {
            item.setTypeTitle(application.getString(R.string.type_instagram));
        } else if (item.getType() == 13) {
            item.setTypeTitle(application.getString(R.string.type_whatsapp));
        } else if (item.getType() == 15) {
            item.setTypeTitle(application.getString(R.string.type_snapchat));
        } else if (item.getType() == 16) {
            item.setTypeTitle(application.getString(R.string.type_youtube));
        } else if (item.getType() == 17) {
            item.setTypeTitle(application.getString(R.string.type_x));
        } else if (item.getType() == 30) {
            // Code 30 sits between 17 and 18, and 29 is tested before 28; this is harmless because
            // every branch matches a different code.
            item.setTypeTitle(application.getString(R.string.type_threads));
        } else if (item.getType() == 18) {
            item.setTypeTitle(application.getString(R.string.type_spotify));
        } else if (item.getType() == 24) {
            item.setTypeTitle(application.getString(R.string.type_linkedin));
        } else if (item.getType() == 19) {
            item.setTypeTitle(application.getString(R.string.type_paypal));
        } else if (item.getType() == 20) {
            item.setTypeTitle(application.getString(R.string.type_viber));
        } else if (item.getType() == 27) {
            item.setTypeTitle(application.getString(R.string.type_tiktok));
        } else if (item.getType() == 29) {
            item.setTypeTitle(application.getString(R.string.type_wechat));
        } else if (item.getType() == 28) {
            item.setTypeTitle(application.getString(R.string.type_line));
        } else if (item.getType() == 21) {
            item.setTypeTitle(application.getString(R.string.type_pinterest));
        } else if (item.getType() == 23) {
            item.setTypeTitle(application.getString(R.string.type_crypto));
        } else if (item.getType() == 31) {
            item.setTypeTitle(application.getString(R.string.type_twitch));
        } else if (item.getType() == 32) {
            item.setTypeTitle(application.getString(R.string.type_discord));
        } else if (item.getType() == 33) {
            // Code 33 is the last branch, and there is no else, so an unlisted code gets no
            // default title.
            item.setTypeTitle(application.getString(R.string.type_reddit));
        }
    }
}
