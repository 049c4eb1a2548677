/*
 * Presents NetworkModule.provideApiService$app_ninedashRelease as a Factory of APIService. get()
 * calls the module on every request through provideInstance and the proxy; the component wraps it
 * so that it runs only once.
 */
package lorvano.config.module;

import lorvano.core.service.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiService$app_ninedashReleaseFactory implements Factory<APIService> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiService$app_ninedashReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public APIService get() {
    return provideInstance(module);
  }

  public static APIService provideInstance(NetworkModule module) {
    return proxyProvideApiService$app_ninedashRelease(module);
  }

  public static NetworkModule_ProvideApiService$app_ninedashReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideApiService$app_ninedashReleaseFactory(module);
  }

  /**
   * Enforces a non-null APIService, throwing NullPointerException if the module returns null.
   */
  public static APIService proxyProvideApiService$app_ninedashRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideApiService$app_ninedashRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
