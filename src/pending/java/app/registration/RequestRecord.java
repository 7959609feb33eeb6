/*
 * Plain holder of nine public final fields, each assigned once in the constructor. No argument is
 * checked, so any reference field may be null.
 */
package app.registration;

public class RequestRecord {
    public final String key;
    public final String name;
    public final String label;
    public final String summary;
    public final RecordPayload payload;
    public final String category;
    public final String status;
    public final String note;
    /**
     * The only primitive field, so it defaults to nothing and must always be passed explicitly.
     */
    public final int version;

    public RequestRecord(String key, String name, String label, String summary, RecordPayload payload, String category, String status, String note, int version) {
        this.key = key;
        this.name = name;
        this.label = label;
        this.summary = summary;
        this.payload = payload;
        this.category = category;
        this.status = status;
        this.note = note;
        this.version = version;
    }
}
