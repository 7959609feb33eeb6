package app.registration;

/**
 * Holds the shared {@link RenderProcessClient} singleton.
 */
final class RenderProcessClientHolder {
    private static final RenderProcessClient instance =  new RenderProcessClient();
 
    /**
     * Return the shared "RenderProcessClient" instance
     * @return RenderProcessClient
     */
    static RenderProcessClient getInstance() {
        return instance;
    }   
}
