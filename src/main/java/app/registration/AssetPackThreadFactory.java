/*
 * Supplies a single shared ThreadFactory, INSTANCE, whose threads all carry the name
 * AssetPackBackgroundExecutor; the private constructor blocks outside construction.
 */
package app.registration;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {
    public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();
    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "AssetPackBackgroundExecutor");
    }

    private AssetPackThreadFactory() {}
}
