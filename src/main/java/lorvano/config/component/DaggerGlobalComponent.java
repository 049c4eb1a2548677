/*
 * Assembles the app's shared services (database, preferences, battery info request, billing,
 * connection service, API service and BLE client) from seven module objects passed in through
 * Builder. build checks that every module was set, and the private constructor then runs
 * initialize, which wraps each module's factory in DoubleCheck. Each service is therefore created
 * lazily on its first request and cached. After that, every accessor returns that same instance
 * for the life of this component, while a second build gives a separate set of instances.
 */
package lorvano.config.component;

import lorvano.config.module.BatteryInfoModule;
import lorvano.config.module.BatteryInfoModule_GetBatteryInfoFactory;
import lorvano.config.module.BillingPayModule;
import lorvano.config.module.BillingPayModule_GetBillingPayFactory;
import lorvano.config.module.DatabaseModule;
import lorvano.config.module.DatabaseModule_GetDatabaseFactory;
import lorvano.config.module.ManageServiceModule;
import lorvano.config.module.ManageServiceModule_GetManageConnectionService$app_ninedashReleaseFactory;
import lorvano.config.module.NetworkModule;
import lorvano.config.module.NetworkModule_ProvideApiService$app_ninedashReleaseFactory;
import lorvano.config.module.PreferencesModule;
import lorvano.config.module.PreferencesModule_ProvideSharedPreferencesFactory;
import lorvano.config.module.RxBleModule;
import lorvano.config.module.RxBleModule_RxBleClientFactory;
import lorvano.core.ble.RxBleManaged;
import lorvano.core.request.BatteryInfoRequest;
import lorvano.core.service.APIService;
import lorvano.core.service.ManageConnectionService;
import lorvano.core.service.database.DatabaseApp;
import lorvano.helpers.BillingPay;
import lorvano.helpers.PreferencesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerGlobalComponent implements GlobalComponent {
  /**
   * Each provider field is assigned once in initialize and only read afterwards; because it holds
   * a DoubleCheck wrapper, get() returns the cached instance rather than calling the module again.
   */
  private Provider<DatabaseApp> getDatabaseProvider;
  
  private Provider<PreferencesHelper> provideSharedPreferencesProvider;
  
  private Provider<BatteryInfoRequest> getBatteryInfoProvider;
  
  private Provider<BillingPay> getBillingPayProvider;
  
  private Provider<ManageConnectionService> getManageConnectionService$app_ninedashReleaseProvider;
  
  private Provider<APIService> provideApiService$app_ninedashReleaseProvider;
  
  private Provider<RxBleManaged> rxBleClientProvider;
  
  /**
   * Private so that instances come only from Builder.build, after all seven modules have been
   * checked as present.
   */
  private DaggerGlobalComponent(Builder builder) {
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * None of these providers depends on another, since each factory takes only its own module, so
   * the order of the seven assignments has no effect. The factories keep the module references
   * read here, so calling a Builder setter again after build does not change this component.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck calls the factory, and through it getDatabase, only on the first get() and
    // stores the result; later get() calls, from any thread, return that stored object.
    this.getDatabaseProvider = DoubleCheck.provider(DatabaseModule_GetDatabaseFactory.create(builder.databaseModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory.create(builder.preferencesModule));
    this.getBatteryInfoProvider = DoubleCheck.provider(BatteryInfoModule_GetBatteryInfoFactory.create(builder.batteryInfoModule));
    this.getBillingPayProvider = DoubleCheck.provider(BillingPayModule_GetBillingPayFactory.create(builder.billingPayModule));
    this.getManageConnectionService$app_ninedashReleaseProvider = DoubleCheck.provider(ManageServiceModule_GetManageConnectionService$app_ninedashReleaseFactory.create(builder.manageServiceModule));
    this.provideApiService$app_ninedashReleaseProvider = DoubleCheck.provider(NetworkModule_ProvideApiService$app_ninedashReleaseFactory.create(builder.networkModule));
    this.rxBleClientProvider = DoubleCheck.provider(RxBleModule_RxBleClientFactory.create(builder.rxBleModule));
  }
  
  /**
   * The first call creates the database service through its module and can throw
   * NullPointerException if the module's method returned null; later calls return the cached
   * object.
   */
  @Override
  public DatabaseApp databaseService() {
    return getDatabaseProvider.get();
  }
  
  /**
   * Same instance on every call, created on first use through provideSharedPreferences.
   */
  @Override
  public PreferencesHelper preferencesHelper() {
    return provideSharedPreferencesProvider.get();
  }
  
  /**
   * Created once through getBatteryInfo and then shared by all callers of this component.
   */
  @Override
  public BatteryInfoRequest batteryInfo() {
    return getBatteryInfoProvider.get();
  }
  
  /**
   * Returns the one cached BillingPay built on first request.
   */
  @Override
  public BillingPay billingPay() {
    return getBillingPayProvider.get();
  }
  
  /**
   * First call invokes getManageConnectionService$app_ninedashRelease on the module; later calls
   * reuse that result.
   */
  @Override
  public ManageConnectionService serviceConnection() {
    return getManageConnectionService$app_ninedashReleaseProvider.get();
  }
  
  /**
   * Cached after the first call to provideApiService$app_ninedashRelease.
   */
  @Override
  public APIService getApiService() {
    return provideApiService$app_ninedashReleaseProvider.get();
  }
  
  /**
   * Returns the single RxBleManaged created by rxBleClient on first use.
   */
  @Override
  public RxBleManaged getRxService() {
    return rxBleClientProvider.get();
  }
  
  /**
   * Collects the seven modules; each must be set at least once before build, and setting one again
   * replaces the earlier value.
   */
  public static final class Builder {
    private DatabaseModule databaseModule;
    
    private PreferencesModule preferencesModule;
    
    private BatteryInfoModule batteryInfoModule;
    
    private BillingPayModule billingPayModule;
    
    private ManageServiceModule manageServiceModule;
    
    private NetworkModule networkModule;
    
    private RxBleModule rxBleModule;
    
    private Builder() {}
    
    /**
     * Checks the modules in the listed order and throws IllegalStateException naming the first
     * missing one; for example, with only databaseModule and networkModule set, it fails on
     * PreferencesModule.
     */
    public GlobalComponent build() {
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      Preconditions.checkBuilderRequirement(preferencesModule, PreferencesModule.class);
      Preconditions.checkBuilderRequirement(batteryInfoModule, BatteryInfoModule.class);
      Preconditions.checkBuilderRequirement(billingPayModule, BillingPayModule.class);
      Preconditions.checkBuilderRequirement(manageServiceModule, ManageServiceModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(rxBleModule, RxBleModule.class);
      return new DaggerGlobalComponent(this);
    }
    
    /**
     * Rejects null with NullPointerException at once, returns this so calls can be chained, and
     * can be called in any order relative to the other setters.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
    
    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }
    
    public Builder batteryInfoModule(BatteryInfoModule batteryInfoModule) {
      this.batteryInfoModule = Preconditions.checkNotNull(batteryInfoModule);
      return this;
    }
    
    public Builder billingPayModule(BillingPayModule billingPayModule) {
      this.billingPayModule = Preconditions.checkNotNull(billingPayModule);
      return this;
    }
    
    public Builder manageServiceModule(ManageServiceModule manageServiceModule) {
      this.manageServiceModule = Preconditions.checkNotNull(manageServiceModule);
      return this;
    }
    
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
    
    public Builder rxBleModule(RxBleModule rxBleModule) {
      this.rxBleModule = Preconditions.checkNotNull(rxBleModule);
      return this;
    }
  }
}
