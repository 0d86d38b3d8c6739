package g;

public final class CreateHistoryRepository {
    public final int kind;

    public CreateHistoryRepository(int kind) {
        this.kind = kind;
    }
}
