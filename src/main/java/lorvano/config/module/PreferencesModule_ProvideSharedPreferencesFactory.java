/*
 * Adapts PreferencesModule.provideSharedPreferences to a Factory of PreferencesHelper. Every get()
 * calls the module again with no caching here, and a null module reference would fail only on the
 * first get().
 */
package lorvano.config.module;

import lorvano.helpers.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideSharedPreferencesFactory implements Factory<PreferencesHelper> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideSharedPreferencesFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module);
  }

  public static PreferencesHelper provideInstance(PreferencesModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static PreferencesModule_ProvideSharedPreferencesFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * Converts a null PreferencesHelper from the module into a NullPointerException with this
   * message.
   */
  public static PreferencesHelper proxyProvideSharedPreferences(PreferencesModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
