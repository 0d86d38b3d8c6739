package assets;

/** Base of the template list source; the template assets are read through AssetReader. */
public abstract class EncryptedAssetSource {
}
