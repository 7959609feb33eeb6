/*
 * Holds one entry's data in final fields and passes the id and text to BaseEntry. isLast compares
 * the entry's index with count, treating index as zero-based within a run of count entries.
 */
package app.registration;

import java.io.InputStream;

final class ArchiveEntry extends BaseEntry {
  final int type;
  final long timestamp;
  final String name;
  final String value;
  final int level;
  final int index;
  final int count;
  final long size;
  final int mode;
  final InputStream stream;

  ArchiveEntry(final int id,
               final String text,
               final int type,
               final long timestamp,
               final String name,
               final String value,
               final int level,
               final int index,
               final int count,
               final long size,
               final int mode,
               final InputStream stream) {
    super(id, text);
    this.type = type;
    this.timestamp = timestamp;
    this.name = name;
    this.value = value;
    this.level = level;
    this.index = index;
    this.count = count;
    this.size = size;
    this.mode = mode;
    this.stream = stream;
  }

  /**
   * True only when index is one less than count: with count 3, index 2 gives true and index 1
   * gives false.
   */
  final boolean isLast() {
    return (index + 1 == count);
  }
}
