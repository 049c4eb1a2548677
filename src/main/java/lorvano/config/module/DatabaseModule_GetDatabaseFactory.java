/*
 * Wraps DatabaseModule.getDatabase as a Factory whose get() goes through provideInstance and
 * proxyGetDatabase to the module. It caches nothing itself, so each direct get() asks the module
 * again.
 */
package lorvano.config.module;

import lorvano.core.service.database.DatabaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_GetDatabaseFactory implements Factory<DatabaseApp> {
  private final DatabaseModule module;

  public DatabaseModule_GetDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public DatabaseApp get() {
    return provideInstance(module);
  }

  public static DatabaseApp provideInstance(DatabaseModule module) {
    return proxyGetDatabase(module);
  }

  public static DatabaseModule_GetDatabaseFactory create(DatabaseModule module) {
    return new DatabaseModule_GetDatabaseFactory(module);
  }

  /**
   * Fails fast with NullPointerException when getDatabase returns null.
   */
  public static DatabaseApp proxyGetDatabase(DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.getDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
