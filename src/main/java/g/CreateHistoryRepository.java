/*
 * Constructor takes a kind number and keeps nothing. The class has no other members.
 */
package g;

public final class CreateHistoryRepository {
    public CreateHistoryRepository(int kind) {
    }
}
