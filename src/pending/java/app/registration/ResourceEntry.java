package app.registration;

import java.io.InputStream;

/**
 * An entry carrying its layout values, a path, a checksum and a stream of its content.
 */
public final class ResourceEntry extends BaseEntry {
    final int kind;
    final long offset;
    final int flags;
    final long size;
    final int method;
    final InputStream content;
    final String path;
    final long checksum;

    ResourceEntry(int id, String name, int kind, long offset, int flags, long size, int method,
                  String path, long checksum, InputStream content) {
        super(id, name);
        this.kind = kind;
        this.offset = offset;
        this.flags = flags;
        this.size = size;
        this.method = method;
        this.path = path;
        this.checksum = checksum;
        this.content = content;
    }
}
