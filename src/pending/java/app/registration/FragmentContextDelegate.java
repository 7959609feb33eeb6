/*
 * Adds access to an UploadManager's storage, network, records, utilities and advertising-id cache
 * on top of the runtime-forwarding delegate, with each getter forwarding to the manager given at
 * construction.
 */
package app.registration;

class FragmentContextDelegate extends SessionContextDelegate {
    protected final UploadManager fragment;

    FragmentContextDelegate(UploadManager uploadManager) {
        // A null manager throws NullPointerException here at getRuntime, before the check below
        // runs.
        super(uploadManager.getRuntime());
        Preconditions.checkNotNull(uploadManager);
        fragment = uploadManager;
    }

    public UploadStorage getStorage() {
        return fragment.getStorage();
    }

    public UploadNetwork getNetwork() {
        return fragment.getNetwork();
    }

    public UploadRecords getRecords() {
        return fragment.getRecords();
    }

    public UploadUtils getUtils() {
        return fragment.getUtils();
    }

    public AdvertisingIdCache getAdvertisingIdCache() {
        return fragment.getAdvertisingIdCache();
    }
}
