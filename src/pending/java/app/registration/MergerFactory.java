package app.registration;

import java.util.List;

public abstract class MergerFactory {

    private static final String TAG;

    public abstract InputData merge(List<InputData> list);

    public static MergerFactory create(String str) {
        try {
            return (MergerFactory) Class.forName(str).newInstance();
        } catch (Exception e) {
            WorkLogger.get().error(MergerFactory.TAG, "Trouble instantiating + " + str, e);
            return null;
        }
    }

    static {
        TAG = WorkLogger.makeTag("InputMerger");
    }
}
