package app.registration;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ExtractionServiceStarter implements ValueProvider<Object> {
    public static final byte[] ENCODED_NAMES;
    public static final int EXTRACTION_CODE;
    private final ValueProvider<ExtractionState> stateProvider;
    private final ValueProvider<Context> contextProvider;

    public ExtractionServiceStarter(ValueProvider<ExtractionState> stateProvider, ValueProvider<Context> contextProvider) {
        this.stateProvider = stateProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        try {
            ExtractionState extractionState = this.stateProvider.get();
            Context context = ((ContextProvider) this.contextProvider).getContext();
            PackageManager packageManager = context.getPackageManager();
            // The component package is resolved reflectively from the context.
            String packageName;
            try {
                byte classOffset = (byte) (ENCODED_NAMES[38] - 1);
                byte classSeed = (byte) -classOffset;
                Class<?> reflectedClass = Class.forName(decode(classOffset, classSeed, (byte) classSeed));
                byte methodOffset = (byte) ENCODED_NAMES[4];
                byte methodSeed = (byte) ENCODED_NAMES[38];
                packageName = (String) reflectedClass.getMethod(decode(methodOffset, methodSeed, (byte) methodSeed), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ComponentEnabler.apply(packageManager, new ComponentName(packageName, "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
            PackageManager packageManager2 = context.getPackageManager();
            String packageName2;
            try {
                byte classOffset = (byte) (ENCODED_NAMES[38] - 1);
                byte classSeed = (byte) -classOffset;
                Class<?> reflectedClass = Class.forName(decode(classOffset, classSeed, (byte) classSeed));
                byte methodOffset = (byte) ENCODED_NAMES[4];
                byte methodSeed = (byte) ENCODED_NAMES[38];
                packageName2 = (String) reflectedClass.getMethod(decode(methodOffset, methodSeed, (byte) methodSeed), null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ComponentEnabler.apply(packageManager2, new ComponentName(packageName2, "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
            ProvisionChecks.verify(extractionState);
            return extractionState;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the bytes of ENCODED_NAMES.
    private static String decode(short start, byte base, short count) {
        byte[] data = ENCODED_NAMES;
        int length = count * 9 + 14;
        int index = start + 4;
        int value = 103 - base * 6;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = value + last - 8;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            index++;
            pos++;
            value = value + data[index] - 8;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        EXTRACTION_CODE = 222;
        ENCODED_NAMES = new byte[]{121, -11, -81, 94, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -15, 27, 20, 0};
    }
}
