package app.registration;

/** The text between a tax year and its label (reached reflectively). */
public final class TaxYearText {
    public static final TaxYearText read = new TaxYearText();

    public String setContentView() {
        return " ";
    }
}
