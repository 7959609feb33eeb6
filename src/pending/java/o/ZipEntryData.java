/*
 * Value object with final fields describing one ZIP entry header: name, size, compression method,
 * partial and end-of-archive flags, and the raw header bytes. equals accepts any ZipEntryInfo and
 * compares through its accessors, hashCode mixes the same six fields, and toString prints them
 * all.
 */
package o;

import java.util.Arrays;

final class ZipEntryData extends ZipEntryInfo {
    private final java.lang.String name;
    private final long size;
    private final int compressionMethod;
    private final boolean isPartial;
    private final boolean isEndOfArchive;
    /**
     * Kept and returned by reference, so its contents are shared with whoever created or reads the
     * entry.
     */
    private final byte[] headerBytes;

    @Override
    public final boolean equals(java.lang.Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ZipEntryInfo) {
            final ZipEntryInfo other = (ZipEntryInfo) object;
            java.lang.String str = name;
            // Names match when both are null or equal; the scalar fields must match exactly before
            // the header bytes are compared element by element.
            if ((str != null ? !str.equals(other.name()) : other.name() != null) || size != other.size() || compressionMethod != other.compressionMethod() || isPartial != other.isPartial() || isEndOfArchive != other.isEndOfArchive()) {
                return false;
            }
            // For another ZipEntryData the field is read directly; for any other ZipEntryInfo its
            // headerBytes accessor is used.
            return Arrays.equals(headerBytes, other instanceof ZipEntryData ? ((ZipEntryData) other).headerBytes : other.headerBytes());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int n = 1000003;
        final java.lang.String s = name;
        // Each field is folded in with multiplier 1000003 and XOR; the long size is reduced by XOR
        // of its two 32-bit halves, and booleans map to 1231 or 1237, the values Boolean.hashCode
        // uses.
        final int hashCode = (s != null ? s.hashCode() : 0) ^ n;
        final long size = this.size;
        final int compressionMethod = this.compressionMethod;
        final int n2 = isPartial ? 1231 : 1237;
        final int n3 = isEndOfArchive ? 1231 : 1237;
        final int hashCode2 = Arrays.hashCode(headerBytes);
        return ((((hashCode * n ^ (int) (size ^ (size >>> 32))) * n ^ compressionMethod) * n ^ n2) * n ^ n3) * n ^ hashCode2;
    }

    @Override
    public final java.lang.String toString() {
        final java.lang.String s = name;
        final long size = this.size;
        final int compressionMethod = this.compressionMethod;
        final boolean isPartial = this.isPartial;
        final boolean isEndOfArchive = this.isEndOfArchive;
        final java.lang.String arrays = Arrays.toString(headerBytes);
        final int length = java.lang.String.valueOf(s).length();
        final int length2 = java.lang.String.valueOf(arrays).length();
        // 126 covers the fixed text (85 characters) plus the widest long (20), int (11) and two
        // booleans (5 each); the builder still grows if that estimate falls short.
        final StringBuilder sb = new StringBuilder(126 + length + length2);
        sb.append("ZipEntry{name=");
        sb.append(s);
        sb.append(", size=");
        sb.append(size);
        sb.append(", compressionMethod=");
        sb.append(compressionMethod);
        sb.append(", isPartial=");
        sb.append(isPartial);
        sb.append(", isEndOfArchive=");
        sb.append(isEndOfArchive);
        sb.append(", headerBytes=");
        sb.append(arrays);
        sb.append("}");
        return sb.toString();
    }

    ZipEntryData(final java.lang.String name, final long size, final int compressionMethod, final boolean isPartial, final boolean isEndOfArchive, final byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    final int compressionMethod() {
        return compressionMethod;
    }

    @Override
    final byte[] headerBytes() {
        return headerBytes;
    }

    @Override
    final java.lang.String name() {
        return name;
    }

    @Override
    final boolean isEndOfArchive() {
        return isEndOfArchive;
    }

    @Override
    final long size() {
        return size;
    }

    @Override
    final boolean isPartial() {
        return isPartial;
    }
}
