/*
 * Defines three lite message types, Page, Document and Link. Each has a shared default instance
 * registered at class load, a Builder, and a dispatch method that the LiteMessage runtime calls
 * with a code translated through MatcherLessThan.switchMap. Document holds lists of Page, Link and
 * other messages. Builders change their wrapped instance only through the message's private
 * mutators, calling copyOnWrite first once isBuilt is set. Each type creates its parser on first
 * request and caches it in a static volatile field.
 */
package app.registration;

import java.util.Collections;
import java.util.List;

public final class MatcherEquals {

    /**
     * Outside code reads Page only through getters; its one mutator, setName, is private and is
     * reached from Page.Builder.
     */
    public static final class Page extends LiteMessage<Page, Page.Builder> {
        /**
         * Presence bits: setName sets bit value 1 and hasCount tests bit value 8, which no mutator
         * in this class sets.
         */
        private int bitField;
        private int count;
        private static final Page DEFAULT_INSTANCE = new Page();
        /**
         * Filled on the first parser request in dispatch; volatile, so a thread that reads it
         * outside the lock sees a fully built parser once it is published.
         */
        private static volatile TimeUtil<Page> parser = null;
        private String name = "";
        private boolean visible;
        private boolean loaded;

        static {
            // Registers the shared default instance with LiteMessage as soon as the class
            // initializes.
            LiteMessage.registerDefaultInstance(Page.class, DEFAULT_INSTANCE);
        }

        private Page() {
        }

        public String getName() {
            return this.name;
        }

        private void setName(String value) {
            // Throws NullPointerException for a null value before bitField or name change, so a
            // failed call leaves the message as it was.
            value.getClass();
            this.bitField |= 1;
            this.name = value;
        }

        public boolean getVisible() {
            return this.visible;
        }

        public boolean getLoaded() {
            return this.loaded;
        }

        public boolean hasCount() {
            return (this.bitField & 8) != 0;
        }

        public int getCount() {
            return this.count;
        }

        // Answers the runtime's requests, selected by dispatch code.
        @Override // app.registration.LiteMessage
        protected final Object dispatch(int i, Object obj, Object obj2) {
            // The runtime's code i indexes switchMap at i - 1. A slot never filled holds 0 and
            // ends in the default branch. An i of 0, or one past the table, throws
            // ArrayIndexOutOfBoundsException.
            switch (MatcherLessThan.switchMap[i - 1]) {
                case 1:
                    return new Page();
                case 2:
                    return new Builder();
                case 3:
                    // Page's table holds only strings, whereas Document's also lists the classes
                    // of its list elements.
                    Object[] objArr = {"", "", "", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    TimeUtil<Page> localParser = parser;
                    if (localParser == null) {
                        synchronized (Page.class) {
                            // Reread under the lock: if another thread stored a parser in the
                            // meantime it is reused, so at most one DefaultParser is ever stored.
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new DefaultParser<>(DEFAULT_INSTANCE);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                case 6:
                    // Gives the same answer for every message, the byte 1, without checking any
                    // field.
                    return (byte) 1;
                case 7:
                    // Nothing is stored here, and obj and obj2 are ignored.
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Getters delegate to the Page held in this.instance; setName is the builder's only
         * mutator.
         */
        public static final class Builder extends BaseBuilder<Page, Builder> {
            private Builder() {
                super(Page.DEFAULT_INSTANCE);
            }

            public String getName() {
                return ((Page) this.instance).getName();
            }

            public Builder setName(String value) {
                // When isBuilt is set, copyOnWrite runs before any change and isBuilt is cleared,
                // so a run of setters after one build copies only once.
                if (this.isBuilt) {
                    copyOnWrite();
                    this.isBuilt = false;
                }
                ((Page) this.instance).setName(value);
                return this;
            }

            public boolean getVisible() {
                return ((Page) this.instance).getVisible();
            }

            public boolean getLoaded() {
                return ((Page) this.instance).getLoaded();
            }

            public boolean hasCount() {
                return ((Page) this.instance).hasCount();
            }

            public int getCount() {
                return ((Page) this.instance).getCount();
            }
        }
    }

    public static final class Document extends LiteMessage<Document, Document.Builder> {
        /**
         * Presence bits: value 1 backs hasTimestamp and value 2 backs hasTitle; no mutator in this
         * class touches them.
         */
        private int bitField;
        private boolean enabled;
        private long timestamp;
        private int number;
        private static final Document DEFAULT_INSTANCE = new Document();
        /**
         * Holds the parser cache; it is named parserCache because the field parser below holds the
         * Entry list.
         */
        private static volatile TimeUtil<Document> parserCache;
        private String title = "";
        /**
         * Each list starts as emptyProtoList and is replaced by a mutable copy only when a write
         * needs it, as setPages shows.
         */
        private ProtoList<MatcherEquals.Link> links = emptyProtoList();
        private ProtoList<Page> pages = emptyProtoList();
        private ProtoList<MatcherContains.Entry> parser = emptyProtoList();
        private String url = "";
        private ProtoList<MatcherUnknown.Icon> icons = emptyProtoList();

        static {
            LiteMessage.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
        }

        private Document() {
        }

        public boolean hasTimestamp() {
            return (this.bitField & 1) != 0;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public boolean hasTitle() {
            return (this.bitField & 2) != 0;
        }

        public String getTitle() {
            return this.title;
        }

        public List<MatcherEquals.Link> getLinksList() {
            // Returns the internal list itself, not a wrapped view like the one
            // Builder.getParserList gives.
            return this.links;
        }

        public int getPagesCount() {
            return this.pages.size();
        }

        public Page getPages(int i) {
            return this.pages.get(i);
        }

        private void setPages(int i, Page page) {
            // A null page throws NullPointerException here, before the list is copied or changed.
            page.getClass();
            // An unmodifiable list is first replaced by LiteMessage.mutableCopy, and then slot i
            // is overwritten. set never appends, so i must name an existing page.
            if (!this.pages.isModifiable()) {
                this.pages = LiteMessage.mutableCopy(this.pages);
            }
            this.pages.set(i, page);
        }

        public List<MatcherContains.Entry> getParserList() {
            return this.parser;
        }

        private void clearParser() {
            // Swaps in a fresh empty list instead of clearing the old one, so a list already
            // returned by getParserList keeps its entries.
            this.parser = emptyProtoList();
        }

        public boolean getEnabled() {
            return this.enabled;
        }

        public static Builder newBuilder() {
            // Gets the builder through the shared default instance's createBuilder.
            return DEFAULT_INSTANCE.createBuilder();
        }

        // Answers the runtime's requests, selected by dispatch code.
        @Override // app.registration.LiteMessage
        protected final Object dispatch(int i, Object obj, Object obj2) {
            switch (MatcherLessThan.switchMap[i - 1]) {
                case 1:
                    return new Document();
                case 2:
                    return new Builder();
                case 3:
                    // Alongside the strings, the table names Link, Page, Entry and Icon, the
                    // element classes of the four message lists.
                    Object[] objArr = {"", "", "", "", "", MatcherEquals.Link.class, "", Page.class, "", MatcherContains.Entry.class, "", "", "", MatcherUnknown.Icon.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    TimeUtil<Document> localParser = parserCache;
                    if (localParser == null) {
                        synchronized (Document.class) {
                            // Same double-checked creation as in Page, guarded by the Document
                            // class lock.
                            localParser = parserCache;
                            if (localParser == null) {
                                localParser = new DefaultParser<>(DEFAULT_INSTANCE);
                                parserCache = localParser;
                            }
                        }
                    }
                    return localParser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Document getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends BaseBuilder<Document, Builder> {
            private Builder() {
                super(Document.DEFAULT_INSTANCE);
            }

            public int getPagesCount() {
                return ((Document) this.instance).getPagesCount();
            }

            public Page getPages(int i) {
                return ((Document) this.instance).getPages(i);
            }

            /**
             * Takes a Page.Builder, calls build() on it and stores the resulting Page at index i.
             */
            public Builder setPages(int i, Page.Builder builder) {
                if (this.isBuilt) {
                    copyOnWrite();
                    this.isBuilt = false;
                }
                ((Document) this.instance).setPages(i, (Page) builder.build());
                return this;
            }

            public List<MatcherContains.Entry> getParserList() {
                // Wraps the list in Collections.unmodifiableList, so callers cannot add or remove
                // entries through this view.
                return Collections.unmodifiableList(((Document) this.instance).getParserList());
            }

            public Builder clearParser() {
                if (this.isBuilt) {
                    copyOnWrite();
                    this.isBuilt = false;
                }
                ((Document) this.instance).clearParser();
                return this;
            }
        }
    }

    /**
     * Holds href and label, both starting as empty strings; Link.Builder declares no setters of
     * its own.
     */
    public static final class Link extends LiteMessage<Link, Link.Builder> {
        private int bitField;
        private static final Link DEFAULT_INSTANCE = new Link();
        private static volatile TimeUtil<Link> parser;
        private String href = "";
        private String label = "";

        static {
            LiteMessage.registerDefaultInstance(Link.class, DEFAULT_INSTANCE);
        }

        private Link() {
        }

        public String getHref() {
            return this.href;
        }

        public String getLabel() {
            return this.label;
        }

        // Answers the runtime's requests, selected by dispatch code.
        @Override // app.registration.LiteMessage
        protected final Object dispatch(int i, Object obj, Object obj2) {
            switch (MatcherLessThan.switchMap[i - 1]) {
                case 1:
                    return new Link();
                case 2:
                    return new Builder();
                case 3:
                    Object[] objArr = {"", "", ""};
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Lazy parser creation locked on Link.class, the same pattern as in Page and
                    // Document.
                    TimeUtil<Link> localParser = parser;
                    if (localParser == null) {
                        synchronized (Link.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new DefaultParser<>(DEFAULT_INSTANCE);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends BaseBuilder<Link, Builder> {
            private Builder() {
                super(Link.DEFAULT_INSTANCE);
            }
        }
    }
}
