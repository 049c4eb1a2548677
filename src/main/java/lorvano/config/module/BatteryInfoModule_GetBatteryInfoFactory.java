/*
 * Adapts BatteryInfoModule.getBatteryInfo to a Factory, calling the module on every get() with no
 * caching of its own. Sharing a single instance comes from the DoubleCheck wrapper the component
 * puts around it.
 */
package lorvano.config.module;

import lorvano.core.request.BatteryInfoRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryInfoModule_GetBatteryInfoFactory implements Factory<BatteryInfoRequest> {
  private final BatteryInfoModule module;

  public BatteryInfoModule_GetBatteryInfoFactory(BatteryInfoModule module) {
    this.module = module;
  }

  @Override
  public BatteryInfoRequest get() {
    return provideInstance(module);
  }

  public static BatteryInfoRequest provideInstance(BatteryInfoModule module) {
    return proxyGetBatteryInfo(module);
  }

  public static BatteryInfoModule_GetBatteryInfoFactory create(BatteryInfoModule module) {
    return new BatteryInfoModule_GetBatteryInfoFactory(module);
  }

  /**
   * Throws NullPointerException with this message if getBatteryInfo returns null.
   */
  public static BatteryInfoRequest proxyGetBatteryInfo(BatteryInfoModule instance) {
    return Preconditions.checkNotNull(instance.getBatteryInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
