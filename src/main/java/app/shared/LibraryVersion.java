/*
 * Holds a library name and version string as a value type whose equality, hash and text form all
 * use both fields.
 */
package app.shared;

import helpers.ObjectHashHelper;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is checked for null; the name is stored as given.
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            String name = libraryVersion.libraryName;
            if (this.libraryName.equals(name) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with int overflow wrapping: ((name hash ^ 1000003) * 1000003) ^
        // version hash, so equal pairs always hash alike.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return ObjectHashHelper.finish(builder, this.version, "}");
    }
}
