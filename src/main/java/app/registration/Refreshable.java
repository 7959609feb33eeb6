package app.registration;

/**
 * Able to refresh its contents on demand.
 */
public interface Refreshable {

  void refresh();
}
