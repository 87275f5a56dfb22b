/*
 * Value type for one page of a scanned copy: the copy id, exemplar, page number, an entry string
 * and the raw page bytes. Equality and hashing both cover all five fields. RecordComparator kind 4
 * orders these pages by copyId alone.
 */
package app.exam;

import java.util.Arrays;

import app.util.HashUtils;

import app.task.ComposeHelper;

public final class OriginalPage {
    public final long copyId;
    public final String entry;
    public final int exemplar;
    public final int page;
    public final byte[] bytes;
    
    public OriginalPage(final long copyId, final int exemplar, final int page, final String entry, final byte[] bytes) {
        super();
        this.copyId = copyId;
        this.exemplar = exemplar;
        this.page = page;
        this.entry = entry;
        this.bytes = bytes;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OriginalPage)) {
            return false;
        }
        final long copyId = this.copyId;
        final OriginalPage originalPage = (OriginalPage)o;
        if (copyId != originalPage.copyId) {
            return false;
        }
        if (this.exemplar != originalPage.exemplar) {
            return false;
        }
        if (this.page != originalPage.page) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.entry, originalPage.entry)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bytes, originalPage.bytes)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds copyId, exemplar, page and entry through the mixing helpers with multiplier 31,
        // starting from Long.hashCode(copyId) * 31. It then adds Arrays.hashCode of the bytes,
        // which depends on the array contents rather than its identity.
        return Arrays.hashCode(this.bytes) + HashUtils.mixString(this.entry, ComposeHelper.mixInt(this.page, ComposeHelper.mixInt(this.exemplar, Long.hashCode(this.copyId) * 31, 31), 31), 31);
    }
    
    @Override
    public final String toString() {
        final long copyId = this.copyId;
        final int exemplar = this.exemplar;
        final int page = this.page;
        final String entry = this.entry;
        // Arrays.toString prints every byte as a decimal value, so the text grows with the page
        // size; a three-byte page prints as bytes=[1, 2, 3].
        final String string = Arrays.toString(this.bytes);
        final StringBuilder stringBuilder = new StringBuilder("OriginalPage(copyId=");
        stringBuilder.append(copyId);
        stringBuilder.append(", exemplar=");
        stringBuilder.append(exemplar);
        stringBuilder.append(", page=");
        stringBuilder.append(page);
        stringBuilder.append(", entry=");
        stringBuilder.append(entry);
        stringBuilder.append(", bytes=");
        stringBuilder.append(string);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
