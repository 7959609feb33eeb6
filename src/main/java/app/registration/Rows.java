package app.registration;

/** The kinds of rows the account screens show; {@link RowTypeSpacing} spaces them by kind. */
public final class Rows {
    public static final class Row {
        public enum RowType {
            NORMALHEADING,
            SUMMARYBOXSAVINGS,
            SUMMARYBOXMORTGAGE,
            INFORMATION_BOX,
            MORTGAGESUBACCOUNT,
            LISAPAIDININDICATOR,
            NOTIFICATION,
            MORESECTION,
            TRANSACTION
        }
    }
}
