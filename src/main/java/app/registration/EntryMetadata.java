package app.registration;

/**
 * Abstract accessors for the metadata of an entry.
 */
abstract class EntryMetadata {

    abstract long getSize();

    abstract int getFlags();

    abstract String getName();

    abstract int getCount();

    abstract long getOffset();
}
