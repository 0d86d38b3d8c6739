// Stand-in for an R8-merged class under a billing-params name; the code builds it in its Gson role (an object constructor) and never asks it to construct.
package params;

import construction.TypeAdapter;

public final class AcknowledgeParams implements TypeAdapter {
    public AcknowledgeParams(String message, int kind) {
    }
}
