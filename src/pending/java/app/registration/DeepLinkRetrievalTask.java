/*
 * Captures the arguments of one DeferredLinkService.recordEvent call so that the call can run
 * later as a Runnable, on whichever thread executes it.
 */
package app.registration;

import android.os.Bundle;

final class DeepLinkRetrievalTask implements Runnable {
  private final String webEntityId;
  private final String webEntityUrlBuilder;
  private final String webEntityIdBuilder;
  private final long packageData;
  /**
   * The Bundle is held by reference, so any change made to it before run() executes is what
   * recordEvent receives.
   */
  private final Bundle webEntityIdScope;
  private final DeferredLinkService webEntity;
  private final boolean lockedHolder;
  private final boolean hasLocalServerFactory;
  private final boolean lockedEntityId;

  /**
   * Apart from the leading service, the arguments are taken in the same order recordEvent expects,
   * and run() passes the other eight values through unchanged.
   */
  DeepLinkRetrievalTask(
      DeferredLinkService webEntity,
      String webEntityId,
      String webEntityUrlBuilder,
      long packageData,
      Bundle webEntityIdScope,
      boolean lockedHolder,
      boolean hasLocalServerFactory,
      boolean lockedEntityId,
      String webEntityIdBuilder) {
    this.webEntity = webEntity;
    this.webEntityId = webEntityId;
    this.webEntityUrlBuilder = webEntityUrlBuilder;
    this.packageData = packageData;
    this.webEntityIdScope = webEntityIdScope;
    this.lockedHolder = lockedHolder;
    this.hasLocalServerFactory = hasLocalServerFactory;
    this.lockedEntityId = lockedEntityId;
    this.webEntityIdBuilder = webEntityIdBuilder;
  }

  @Override
  public final void run() {
    webEntity.recordEvent(webEntityId, webEntityUrlBuilder, packageData,
        webEntityIdScope, lockedHolder, hasLocalServerFactory,
        lockedEntityId, webEntityIdBuilder);
  }
}
