/*
 * Immutable record of one audit event: what was acted on (entityType, entityId), the action, a
 * summary, an optional session id, a creation time and optional details text. Two instances are
 * equal only when all eight fields match. hashCode mixes the same eight fields in the same order,
 * so equal events always hash alike.
 */
package app.backup;

import app.util.ComposeHelper;
import app.util.HashUtils;

public final class AuditEventEntity {
    public final long id;
    /**
     * May be null. The short constructor drops it when bit 2 of the mask is set, and equals,
     * hashCode and toString all accept null here.
     */
    public final String sessionId;
    public final String entityType;
    public final String entityId;
    public final String action;
    public final String summary;
    public final long createdAt;
    /**
     * May be null. The short constructor always passes null, and hashCode adds 0 for it.
     */
    public final String detailsJson;

    public AuditEventEntity(long id, String sessionId, String entityType, String entityId, String action, String summary, long createdAt, String detailsJson) {
        // Only these four fields go through Intrinsics.checkNotNullParameter with their names; sessionId and detailsJson
        // are not passed to it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entityType, "entityType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entityId, "entityId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
        this.id = id;
        this.sessionId = sessionId;
        this.entityType = entityType;
        this.entityId = entityId;
        this.action = action;
        this.summary = summary;
        this.createdAt = createdAt;
        this.detailsJson = detailsJson;
    }

    // Defaults: id 0, creation time now, no details; bit 2 of the mask leaves out the session id.
    public AuditEventEntity(String sessionId, String entityType, String entityId, String action, String summary, int mask) {
        // Only the value-2 bit is read: mask 2 or 3 stores null for sessionId, while mask 0 or 1
        // keeps it. Because createdAt comes from the clock, two events built here a millisecond
        // apart are not equal.
        this(0L, (mask & 2) != 0 ? null : sessionId, entityType, entityId, action, summary, System.currentTimeMillis(), null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuditEventEntity)) {
            return false;
        }
        AuditEventEntity other = (AuditEventEntity) o;
        // Fields are compared in declaration order, primitives with != and references through
        // Intrinsics.areEqual.
        if (id != other.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(entityType, other.entityType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(entityId, other.entityId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(summary, other.summary)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(detailsJson, other.detailsJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running value and multiplies by 31. For example, id 1
        // and a null sessionId give (31 + 0) * 31 = 961 before entityType is mixed in.
        int result = Long.hashCode(id) * 31;
        String session = sessionId;
        int withSession = (result + (session == null ? 0 : session.hashCode())) * 31;
        int withType = HashUtils.hashString(entityType, withSession, 31);
        int withEntityId = HashUtils.hashString(entityId, withType, 31);
        int withAction = HashUtils.hashString(action, withEntityId, 31);
        int withSummary = HashUtils.hashString(summary, withAction, 31);
        int withCreatedAt = HashUtils.hashLong(createdAt, withSummary, 31);
        String details = detailsJson;
        // The last field is added without a further multiply by 31, and a null detailsJson adds 0.
        return withCreatedAt + (details != null ? details.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AuditEventEntity(id=");
        builder.append(id);
        builder.append(", sessionId=");
        builder.append(sessionId);
        ComposeHelper.appendFields(builder, ", entityType=", entityType, ", entityId=", entityId);
        ComposeHelper.appendFields(builder, ", action=", action, ", summary=", summary);
        return ComposeHelper.finish(builder.append(", createdAt=").append(createdAt).append(", detailsJson="), detailsJson, ")");
    }
}
