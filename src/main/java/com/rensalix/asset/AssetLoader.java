/*
 * Returns an asset from a libGDX AssetManager, queuing it and loading it synchronously first when
 * the manager does not yet hold it.
 */
package com.rensalix.asset;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.Logger;

public final class AssetLoader {

  public static <T> T loadAsset(
      Logger logger, AssetManager assetManager, String assetName, Class<T> assetClass) {
    if (!assetManager.isLoaded(assetName)) {
      logger.log("[AssetManagerUtils] Asset %s is not loaded. Loading it", assetName);

      assetManager.load(assetName, assetClass);
      // Blocks until this asset is loaded, so the get below finds it.
      assetManager.finishLoadingAsset(assetName);
    } else {
      logger.log("[AssetManagerUtils] Asset %s is already loaded.", assetName);
    }

    return assetManager.get(assetName, assetClass);
  }
}
