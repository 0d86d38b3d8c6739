/*
 * Value object wrapping a session id; two instances are equal when Preconditions.isEqual accepts
 * their ids.
 */
package state;

import checks.Preconditions;

public final class SessionDetails {
    
    public final String sessionId;
    
    /**
     * A null id is accepted.
     */
    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails dataModel = (SessionDetails) obj;
        if (!Preconditions.isEqual(this.sessionId, dataModel.sessionId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A null sessionId hashes to zero, consistent with equals accepting null.
        return this.sessionId == null ? 0 : this.sessionId.hashCode();
    }
    
    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
