/*
 * Holds four header fields and stores them as a 24-byte big-endian record: version and flags as
 * ints, then offset and length as longs. read and write must keep that field order. equals and
 * hashCode cover all four fields, so a header read back from a file it wrote compares equal to the
 * original.
 */
package app.work;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int version;
    public final int flags;
    public final long offset;
    public final long length;

    public CacheHeader(long offset, long length, int version, int flags) {
        this.version = version;
        this.flags = flags;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Throws EOFException when the file has fewer than 24 bytes, and ignores any bytes after them;
     * the constructor takes offset and length before version and flags, the reverse of the file
     * order.
     */
    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            int readInt = dataInputStream.readInt();
            int readInt2 = dataInputStream.readInt();
            long readLong = dataInputStream.readLong();
            long readLong2 = dataInputStream.readLong();
            return new CacheHeader(readLong, readLong2, readInt, readInt2);
        }
    }

    /**
     * The delete result is not checked; FileOutputStream then creates or truncates the file, so
     * the record always starts at byte 0.
     */
    public final void write(File file) throws IOException {
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.offset);
            dataOutputStream.writeLong(this.length);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }
        CacheHeader cacheHeader = (CacheHeader) obj;
        return this.flags == cacheHeader.flags && this.offset == cacheHeader.offset && this.version == cacheHeader.version && this.length == cacheHeader.length;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.flags, Long.valueOf(this.offset), this.version, Long.valueOf(this.length));
    }
}
