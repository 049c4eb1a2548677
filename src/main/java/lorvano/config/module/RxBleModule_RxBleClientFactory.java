/*
 * Supplies RxBleManaged by calling RxBleModule.rxBleClient on each get(). It holds only the module
 * reference, while the component's DoubleCheck keeps the single shared instance.
 */
package lorvano.config.module;

import lorvano.core.ble.RxBleManaged;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxBleModule_RxBleClientFactory implements Factory<RxBleManaged> {
  private final RxBleModule module;

  public RxBleModule_RxBleClientFactory(RxBleModule module) {
    this.module = module;
  }

  @Override
  public RxBleManaged get() {
    return provideInstance(module);
  }

  public static RxBleManaged provideInstance(RxBleModule module) {
    return proxyRxBleClient(module);
  }

  public static RxBleModule_RxBleClientFactory create(RxBleModule module) {
    return new RxBleModule_RxBleClientFactory(module);
  }

  /**
   * Throws NullPointerException if rxBleClient returns null.
   */
  public static RxBleManaged proxyRxBleClient(RxBleModule instance) {
    return Preconditions.checkNotNull(instance.rxBleClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
