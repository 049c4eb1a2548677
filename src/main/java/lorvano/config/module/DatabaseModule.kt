/*
 * Builds one Room database file named "db" and serves it as the component's single DatabaseApp.
 * The builder chain is a default constructor argument, so it runs when the module is constructed
 * unless a caller passes its own instance. Room chains the registered migrations to move an older
 * file up to the current schema, so a new schema version needs its own migration added at the end
 * of this list.
 */
package lorvano.config.module

import lorvano.core.service.database.DatabaseApp
import lorvano.core.service.database.SQLMigrateDatabase

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule(
    private val mContext: Context,
    private var databaseApp: DatabaseApp = Room.databaseBuilder(
        mContext,
        DatabaseApp::class.java, "db"
    ).addMigrations(SQLMigrateDatabase.MIGRATION_1_2)
        .addMigrations(SQLMigrateDatabase.MIGRATION_2_3)
        .addMigrations(SQLMigrateDatabase.MIGRATION_3_4)
        .addMigrations(SQLMigrateDatabase.MIGRATION_4_6)
        .addMigrations(SQLMigrateDatabase.MIGRATION_6_7)
        .addMigrations(SQLMigrateDatabase.MIGRATION_7_8)
        .addMigrations(SQLMigrateDatabase.MIGRATION_8_9)
        .addMigrations(SQLMigrateDatabase.MIGRATION_9_10)
        .addMigrations(SQLMigrateDatabase.MIGRATION_10_11)
        .addMigrations(SQLMigrateDatabase.MIGRATION_11_12)
        .addMigrations(SQLMigrateDatabase.MIGRATION_12_13)
        .addMigrations(SQLMigrateDatabase.MIGRATION_13_14)
        .build()
) {

    @Provides
    @Singleton
    fun getDatabase(): DatabaseApp {
        // Returns the instance made in the constructor, so repeated calls share one database
        // object.
        return databaseApp
    }

}
