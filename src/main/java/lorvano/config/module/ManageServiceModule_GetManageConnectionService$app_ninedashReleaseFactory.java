/*
 * Exposes ManageServiceModule.getManageConnectionService$app_ninedashRelease as a Factory of
 * ManageConnectionService. The module is captured once at create, and each get() passes through
 * provideInstance to the static proxy, which calls the module again. Caching into one shared
 * instance happens only in the component's DoubleCheck wrapper.
 */
package lorvano.config.module;

import lorvano.core.service.ManageConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageServiceModule_GetManageConnectionService$app_ninedashReleaseFactory implements Factory<ManageConnectionService> {
  private final ManageServiceModule module;

  public ManageServiceModule_GetManageConnectionService$app_ninedashReleaseFactory(ManageServiceModule module) {
    this.module = module;
  }

  @Override
  public ManageConnectionService get() {
    return provideInstance(module);
  }

  public static ManageConnectionService provideInstance(ManageServiceModule module) {
    return proxyGetManageConnectionService$app_ninedashRelease(module);
  }

  public static ManageServiceModule_GetManageConnectionService$app_ninedashReleaseFactory create(
      ManageServiceModule module) {
    return new ManageServiceModule_GetManageConnectionService$app_ninedashReleaseFactory(module);
  }

  /**
   * The static form can be called without a factory object; a null result from the module throws
   * NullPointerException with this message.
   */
  public static ManageConnectionService proxyGetManageConnectionService$app_ninedashRelease(
      ManageServiceModule instance) {
    return Preconditions.checkNotNull(instance.getManageConnectionService$app_ninedashRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
