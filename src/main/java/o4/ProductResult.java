package o4;

import B4.ParsedResult;

import com.google.zxing.client.result.ProductParsedResult;

/** zxing's ProductParsedResult as the code reads it. */
public final class ProductResult extends ParsedResult {
    public final String productId;

    public ProductResult(ProductParsedResult parsed) {
        // Kind 3 marks a product code; only the product ID is kept.
        super(3);
        productId = parsed.getProductID();
    }
}
