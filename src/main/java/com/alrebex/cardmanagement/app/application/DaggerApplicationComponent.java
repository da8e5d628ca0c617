/*
 * Builds and holds the app's dependency graph with Dagger: a Builder gathers the four modules, and
 * the private constructor runs initialize, which wires each Provider to the ones it depends on.
 * Application-wide objects (Bus, Gson, Retrofit, UserSession, Context, Realm) are wrapped in
 * DoubleCheck, so every caller of this component shares one instance of each, while the DAO
 * providers are left uncached. plus(ActivityModule) creates an ActivityComponentImpl that reuses
 * these outer providers and adds screen-level injectors on top. Screens, dialogs, fragments,
 * adapters and the NFC service call inject(...) on the matching component to receive their fields.
 */
package com.alrebex.cardmanagement.app.application;

import android.content.Context;

import com.google.gson.Gson;
import com.alrebex.cardmanagement.app.activity.ActivityComponent;
import com.alrebex.cardmanagement.app.activity.ActivityModule;
import com.alrebex.cardmanagement.app.activity.ActivityModule_ContextFactory;
import com.alrebex.cardmanagement.app.activity.CardActivity;
import com.alrebex.cardmanagement.app.activity.CardActivity_MembersInjector;
import com.alrebex.cardmanagement.app.activity.CardListActivity;
import com.alrebex.cardmanagement.app.activity.CardListActivity_MembersInjector;
import com.alrebex.cardmanagement.app.activity.ChangePasswordActivity;
import com.alrebex.cardmanagement.app.activity.ChangePasswordActivity_MembersInjector;
import com.alrebex.cardmanagement.app.activity.CreateAccountActivity;
import com.alrebex.cardmanagement.app.activity.CreateAccountActivity_MembersInjector;
import com.alrebex.cardmanagement.app.activity.HomeActivity;
import com.alrebex.cardmanagement.app.activity.HomeActivity_MembersInjector;
import com.alrebex.cardmanagement.app.activity.MainActivity;
import com.alrebex.cardmanagement.app.activity.MainActivity_MembersInjector;
import com.alrebex.cardmanagement.app.activity.ReloadCardActivity;
import com.alrebex.cardmanagement.app.activity.ReloadCardActivity_MembersInjector;
import com.alrebex.cardmanagement.app.activity.SplashActivity;
import com.alrebex.cardmanagement.app.activity.SplashActivity_MembersInjector;
import com.alrebex.cardmanagement.app.activity.UpdateAccountActivity;
import com.alrebex.cardmanagement.app.activity.UpdateAccountActivity_MembersInjector;
import com.alrebex.cardmanagement.app.adapter.CardAdapter;
import com.alrebex.cardmanagement.app.adapter.CardAdapter_Factory;
import com.alrebex.cardmanagement.app.adapter.CorpAdapter;
import com.alrebex.cardmanagement.app.adapter.CorpAdapter_ViewHolder_MembersInjector;
import com.alrebex.cardmanagement.app.adapter.SimpleItemAdapter;
import com.alrebex.cardmanagement.app.adapter.SimpleItemAdapter_Factory;
import com.alrebex.cardmanagement.app.bus.BusModule;
import com.alrebex.cardmanagement.app.bus.BusModule_ProvideBusFactory;
import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.dao.AvatarDao_Factory;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CardDao_Factory;
import com.alrebex.cardmanagement.app.dao.CorpDao;
import com.alrebex.cardmanagement.app.dao.CorpDao_Factory;
import com.alrebex.cardmanagement.app.dao.CorpNfcCardDao;
import com.alrebex.cardmanagement.app.dao.CorpNfcCardDao_Factory;
import com.alrebex.cardmanagement.app.dao.GateDao;
import com.alrebex.cardmanagement.app.dao.GateDao_Factory;
import com.alrebex.cardmanagement.app.dao.GateReaderDao;
import com.alrebex.cardmanagement.app.dao.GateReaderDao_Factory;
import com.alrebex.cardmanagement.app.dao.PaymentAccountDao;
import com.alrebex.cardmanagement.app.dao.PaymentAccountDao_Factory;
import com.alrebex.cardmanagement.app.dao.UserDao;
import com.alrebex.cardmanagement.app.dao.UserDao_Factory;
import com.alrebex.cardmanagement.app.dialogs.NfcDialog;
import com.alrebex.cardmanagement.app.dialogs.NfcDialog_Factory;
import com.alrebex.cardmanagement.app.forgotpassword.CheckEmailActivity;
import com.alrebex.cardmanagement.app.forgotpassword.CheckEmailActivity_MembersInjector;
import com.alrebex.cardmanagement.app.forgotpassword.ForgotPasswordActivity;
import com.alrebex.cardmanagement.app.forgotpassword.ForgotPasswordActivity_MembersInjector;
import com.alrebex.cardmanagement.app.forgotpassword.NewPasswordActivity;
import com.alrebex.cardmanagement.app.forgotpassword.NewPasswordActivity_MembersInjector;
import com.alrebex.cardmanagement.app.fragment.BalanceFragment;
import com.alrebex.cardmanagement.app.fragment.BalanceFragment_MembersInjector;
import com.alrebex.cardmanagement.app.fragment.GateFragment;
import com.alrebex.cardmanagement.app.fragment.GateFragment_MembersInjector;
import com.alrebex.cardmanagement.app.fragment.ProductFragment;
import com.alrebex.cardmanagement.app.fragment.ProductFragment_MembersInjector;
import com.alrebex.cardmanagement.app.manageavatar.AvatarAdapter;
import com.alrebex.cardmanagement.app.manageavatar.AvatarAdapter_Factory;
import com.alrebex.cardmanagement.app.manageavatar.ChangeAvatarDialog;
import com.alrebex.cardmanagement.app.manageavatar.ChangeAvatarDialog_MembersInjector;
import com.alrebex.cardmanagement.app.managecardname.ManageCardNameDialog;
import com.alrebex.cardmanagement.app.managecardname.ManageCardNameDialog_MembersInjector;
import com.alrebex.cardmanagement.app.model.RealmModule;
import com.alrebex.cardmanagement.app.model.RealmModule_ProvideRealmFactory;
import com.alrebex.cardmanagement.app.nfc.CardEmulationService;
import com.alrebex.cardmanagement.app.nfc.CardEmulationService_MembersInjector;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodDisplayMapper_Factory;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsActivity;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsActivity_MembersInjector;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter;
import com.alrebex.cardmanagement.app.paymentmethods.PaymentMethodsAdapter_Factory;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.RetrofitModule;
import com.alrebex.cardmanagement.app.rest.api.RetrofitModule_ProvideGsonFactory;
import com.alrebex.cardmanagement.app.rest.api.RetrofitModule_ProvideRetrofitFactory;
import com.alrebex.cardmanagement.app.rest.api.RetrofitModule_ProvideUserSessionFactory;
import com.alrebex.cardmanagement.app.rest.service.AuthService;
import com.alrebex.cardmanagement.app.rest.service.AuthService_Factory;
import com.alrebex.cardmanagement.app.scanner.CheckBalance;
import com.alrebex.cardmanagement.app.scanner.CheckBalance_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by delegating each accessor and inject method to a Provider or
 * MembersInjector field that initialize assigns exactly once.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider field below is assigned in initialize and never reassigned, so every object
   * handed out later comes from the graph built in that single pass.
   */
  private Provider<Bus> provideBusProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserSession> provideUserSessionProvider;

  private Provider<Context> contextProvider;

  private Provider<Realm> provideRealmProvider;

  /**
   * From here down, the DAO providers are plain factories without DoubleCheck, so this component
   * does not cache their results between get() calls.
   */
  private Provider<UserDao> userDaoProvider;

  private Provider<CorpNfcCardDao> corpNfcCardDaoProvider;

  private Provider<CorpDao> corpDaoProvider;

  private Provider<AvatarDao> avatarDaoProvider;

  private Provider<CardDao> cardDaoProvider;

  private Provider<GateReaderDao> gateReaderDaoProvider;

  private Provider<GateDao> gateDaoProvider;

  /**
   * CardEmulationService is the only type injected at this level; every other screen is injected
   * through ActivityComponentImpl.
   */
  private MembersInjector<CardEmulationService> cardEmulationServiceMembersInjector;

  /**
   * Reachable only from Builder.build, so the builder's module fields are already defaulted or
   * checked before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each create(...) call reads the current value of the provider fields it is
   * given, so a dependency must be assigned before any line that passes it; a field still null at
   * that point would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so bus() and every injected Bus refer to one shared
    // object.
    this.provideBusProvider =
        DoubleCheck.provider(BusModule_ProvideBusFactory.create(builder.busModule));
    this.provideGsonProvider =
        DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(builder.retrofitModule));
    // Depends on provideGsonProvider, which is why Gson is wired on the line above.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitFactory.create(
                builder.retrofitModule, provideGsonProvider));
    this.provideUserSessionProvider =
        DoubleCheck.provider(RetrofitModule_ProvideUserSessionFactory.create(builder.retrofitModule));
    // Uses applicationModule, which build guarantees is non-null, and caches the Context it
    // supplies.
    this.contextProvider = DoubleCheck.provider(ApplicationModule_ContextFactory.create(builder.applicationModule));
    // Realm needs the application Context, so contextProvider must already be assigned.
    this.provideRealmProvider =
        DoubleCheck.provider(
            RealmModule_ProvideRealmFactory.create(builder.realmModule, contextProvider));
    // noOp() means no extra member injection runs after construction; UserDao gets everything
    // through its factory's constructor arguments.
    this.userDaoProvider =
        UserDao_Factory.create(
            MembersInjectors.<UserDao>noOp(), provideBusProvider, provideRetrofitProvider, provideUserSessionProvider, provideRealmProvider);
    // Takes userDaoProvider, so UserDao must be wired first.
    this.corpNfcCardDaoProvider =
        CorpNfcCardDao_Factory.create(
            MembersInjectors.<CorpNfcCardDao>noOp(), provideBusProvider, userDaoProvider, provideUserSessionProvider, provideRealmProvider);
    // Needs both corpNfcCardDaoProvider and userDaoProvider, so it follows them.
    this.corpDaoProvider =
        CorpDao_Factory.create(
            MembersInjectors.<CorpDao>noOp(),
            provideBusProvider,
            corpNfcCardDaoProvider,
            userDaoProvider,
            provideRetrofitProvider,
            provideUserSessionProvider,
            provideRealmProvider);
    this.avatarDaoProvider =
        AvatarDao_Factory.create(MembersInjectors.<AvatarDao>noOp(), provideBusProvider, provideRetrofitProvider, provideUserSessionProvider, provideRealmProvider);
    // CardDao depends on the corp, NFC card, avatar and user DAOs, so it is wired after all four;
    // for example, moving this block above avatarDaoProvider would pass a null provider.
    this.cardDaoProvider =
        CardDao_Factory.create(
            MembersInjectors.<CardDao>noOp(),
            provideBusProvider,
            corpDaoProvider,
            corpNfcCardDaoProvider,
            avatarDaoProvider,
            userDaoProvider,
            provideRetrofitProvider,
            provideUserSessionProvider,
            provideRealmProvider);
    // The gate reader and gate DAOs depend only on Realm.
    this.gateReaderDaoProvider =
        GateReaderDao_Factory.create(MembersInjectors.<GateReaderDao>noOp(), provideRealmProvider);
    this.gateDaoProvider =
        GateDao_Factory.create(MembersInjectors.<GateDao>noOp(), provideRealmProvider);
    // Built last because it needs cardDaoProvider, gateReaderDaoProvider and gateDaoProvider, all
    // assigned above.
    this.cardEmulationServiceMembersInjector =
        CardEmulationService_MembersInjector.create(
            cardDaoProvider, gateReaderDaoProvider, gateDaoProvider, provideBusProvider, provideUserSessionProvider);
  }

  @Override
  public void inject(CardEmulationService service) {
    // The service instance is created outside this graph, so its fields stay unset until this call
    // runs.
    cardEmulationServiceMembersInjector.injectMembers(service);
  }

  @Override
  public Context context() {
    // Returns the application-level Context; repeated calls give the same object because
    // contextProvider is wrapped in DoubleCheck.
    return contextProvider.get();
  }

  @Override
  public Bus bus() {
    // Always the same Bus instance, shared with every DAO and screen that receives a Bus.
    return provideBusProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    // Returns the shared Retrofit, which was built with the shared Gson.
    return provideRetrofitProvider.get();
  }

  @Override
  public UserSession userSession() {
    // Returns the one cached UserSession also handed to the DAOs and screens.
    return provideUserSessionProvider.get();
  }

  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    // Each call makes a new child component; it shares the outer providers but keeps its own
    // cached AuthService and CardAdapter.
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Collects modules before the component is built; setters can be called in any order and return
   * the builder for chaining.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private BusModule busModule;

    private RetrofitModule retrofitModule;

    private RealmModule realmModule;

    private Builder() {  
    }

    /**
     * Missing bus, retrofit and realm modules fall back to default instances; applicationModule
     * has no default.
     */
    public ApplicationComponent build() {
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // Calling build without applicationModule(...) throws IllegalStateException naming
      // ApplicationModule; the bus and retrofit defaults assigned above stay on the builder.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument fails here with NullPointerException instead of surfacing later inside
      // build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so it reads the outer component's application-level providers directly
   * instead of copying them.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * Fields below are assigned once in this class's initialize, following the same
     * wire-dependencies-first order as the outer component.
     */
    private Provider<NfcDialog> nfcDialogProvider;

    private MembersInjector<CardActivity> cardActivityMembersInjector;

    private Provider<AuthService> authServiceProvider;

    private Provider<CardAdapter> cardAdapterProvider;

    private MembersInjector<CardListActivity> cardListActivityMembersInjector;

    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

    private MembersInjector<CreateAccountActivity> createAccountActivityMembersInjector;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<UpdateAccountActivity> updateAccountActivityMembersInjector;

    private MembersInjector<CheckBalance> checkBalanceMembersInjector;

    private Provider<PaymentAccountDao> paymentAccountDaoProvider;

    private MembersInjector<ReloadCardActivity> reloadCardActivityMembersInjector;

    private Provider<PaymentMethodsAdapter> paymentMethodsAdapterProvider;

    private MembersInjector<PaymentMethodsActivity> paymentMethodsActivityMembersInjector;

    private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

    private MembersInjector<CheckEmailActivity> checkEmailActivityMembersInjector;

    private MembersInjector<NewPasswordActivity> newPasswordActivityMembersInjector;

    private MembersInjector<BalanceFragment> balanceFragmentMembersInjector;

    private Provider<SimpleItemAdapter> simpleItemAdapterProvider;

    private MembersInjector<GateFragment> gateFragmentMembersInjector;

    private MembersInjector<ProductFragment> productFragmentMembersInjector;

    private Provider<AvatarAdapter> avatarAdapterProvider;

    private MembersInjector<ChangeAvatarDialog> changeAvatarDialogMembersInjector;

    private MembersInjector<ManageCardNameDialog> manageCardNameDialogMembersInjector;

    private MembersInjector<CorpAdapter.ViewHolder> viewHolderMembersInjector;

    /**
     * Shadows the outer contextProvider, so inside this class context() returns the activity
     * module's Context rather than the application one.
     */
    private Provider<Context> contextProvider;

    private ActivityComponentImpl(ActivityModule activityModuleParam) {  
      // A null module is rejected before initialize runs, since the last line of initialize reads
      // activityModule.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {  
      // Not wrapped in DoubleCheck, so this component does not cache the NfcDialog handed to
      // CardActivity.
      this.nfcDialogProvider =
          NfcDialog_Factory.create(MembersInjectors.<NfcDialog>noOp());
      this.cardActivityMembersInjector =
          CardActivity_MembersInjector.create(
              provideBusProvider,
              userDaoProvider,
              cardDaoProvider,
              provideUserSessionProvider,
              corpNfcCardDaoProvider,
              corpDaoProvider,
              nfcDialogProvider);
      // DoubleCheck here caches per ActivityComponentImpl: two calls to plus give two separate
      // AuthService instances, while screens injected through one component share it.
      this.authServiceProvider =
          DoubleCheck.provider(
              AuthService_Factory.create(
                  provideBusProvider, userDaoProvider, provideRetrofitProvider, provideUserSessionProvider));
      // Cached the same way as AuthService, so screens injected through one component share a
      // single CardAdapter.
      this.cardAdapterProvider =
          DoubleCheck.provider(
              CardAdapter_Factory.create(
                  MembersInjectors.<CardAdapter>noOp(), cardDaoProvider, corpNfcCardDaoProvider, provideUserSessionProvider, provideBusProvider));
      // Uses authServiceProvider and cardAdapterProvider, so both are wired first.
      this.cardListActivityMembersInjector =
          CardListActivity_MembersInjector.create(
              provideBusProvider,
              cardDaoProvider,
              corpDaoProvider,
              authServiceProvider,
              avatarDaoProvider,
              provideUserSessionProvider,
              cardAdapterProvider);
      this.changePasswordActivityMembersInjector =
          ChangePasswordActivity_MembersInjector.create(
              provideBusProvider, provideUserSessionProvider, userDaoProvider);
      this.createAccountActivityMembersInjector =
          CreateAccountActivity_MembersInjector.create(
              provideBusProvider, authServiceProvider, provideUserSessionProvider);
      this.homeActivityMembersInjector =
          HomeActivity_MembersInjector.create(
              provideBusProvider,
              corpDaoProvider,
              authServiceProvider,
              avatarDaoProvider,
              cardDaoProvider,
              provideUserSessionProvider);
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              provideBusProvider, provideUserSessionProvider, userDaoProvider, authServiceProvider);
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              provideBusProvider, provideUserSessionProvider, userDaoProvider, cardDaoProvider);
      this.updateAccountActivityMembersInjector =
          UpdateAccountActivity_MembersInjector.create(
              provideBusProvider, userDaoProvider, provideUserSessionProvider);
      this.checkBalanceMembersInjector =
          CheckBalance_MembersInjector.create(
              cardDaoProvider, provideBusProvider, provideUserSessionProvider);
      // Built from outer providers; assigned before the reload and payment-methods injectors
      // because both take it.
      this.paymentAccountDaoProvider =
          PaymentAccountDao_Factory.create(
              MembersInjectors.<PaymentAccountDao>noOp(),
              provideBusProvider,
              userDaoProvider,
              provideRetrofitProvider,
              provideUserSessionProvider,
              provideRealmProvider);
      // PaymentMethodDisplayMapper_Factory.create() is called here and again for
      // PaymentMethodsActivity, so the two injectors each get their own factory object.
      this.reloadCardActivityMembersInjector =
          ReloadCardActivity_MembersInjector.create(
              provideBusProvider,
              cardDaoProvider,
              paymentAccountDaoProvider,
              provideUserSessionProvider,
              PaymentMethodDisplayMapper_Factory.create());
      // No DoubleCheck, so this component does not cache the adapter between get() calls.
      this.paymentMethodsAdapterProvider =
          PaymentMethodsAdapter_Factory.create(MembersInjectors.<PaymentMethodsAdapter>noOp());
      this.paymentMethodsActivityMembersInjector =
          PaymentMethodsActivity_MembersInjector.create(
              provideBusProvider,
              paymentMethodsAdapterProvider,
              paymentAccountDaoProvider,
              cardDaoProvider,
              provideUserSessionProvider,
              PaymentMethodDisplayMapper_Factory.create());
      this.forgotPasswordActivityMembersInjector =
          ForgotPasswordActivity_MembersInjector.create(provideBusProvider, userDaoProvider);
      this.checkEmailActivityMembersInjector =
          CheckEmailActivity_MembersInjector.create(provideBusProvider, userDaoProvider);
      this.newPasswordActivityMembersInjector =
          NewPasswordActivity_MembersInjector.create(provideBusProvider, userDaoProvider);
      this.balanceFragmentMembersInjector =
          BalanceFragment_MembersInjector.create(cardDaoProvider, provideUserSessionProvider);
      // One uncached provider is passed to both GateFragment and ProductFragment injectors, so it
      // must be assigned before either.
      this.simpleItemAdapterProvider =
          SimpleItemAdapter_Factory.create(MembersInjectors.<SimpleItemAdapter>noOp());
      this.gateFragmentMembersInjector =
          GateFragment_MembersInjector.create(
              cardDaoProvider, provideUserSessionProvider, simpleItemAdapterProvider);
      this.productFragmentMembersInjector =
          ProductFragment_MembersInjector.create(
              cardDaoProvider, provideUserSessionProvider, simpleItemAdapterProvider);
      // Assigned before the avatar dialog injector that takes it.
      this.avatarAdapterProvider =
          AvatarAdapter_Factory.create(MembersInjectors.<AvatarAdapter>noOp());
      this.changeAvatarDialogMembersInjector =
          ChangeAvatarDialog_MembersInjector.create(
              avatarDaoProvider, cardDaoProvider, avatarAdapterProvider, provideUserSessionProvider);
      this.manageCardNameDialogMembersInjector =
          ManageCardNameDialog_MembersInjector.create(cardDaoProvider, provideUserSessionProvider);
      // Injects each CorpAdapter.ViewHolder with the avatar DAO and session; each holder must be
      // passed to inject(CorpAdapter.ViewHolder) before use.
      this.viewHolderMembersInjector =
          CorpAdapter_ViewHolder_MembersInjector.create(avatarDaoProvider, provideUserSessionProvider);
      // Wired last and read only by context() below; no injector in this class depends on it.
      this.contextProvider = ActivityModule_ContextFactory.create(activityModule);
    }

    /**
     * Each inject overload is chosen by the argument's static type at compile time, so a screen
     * passed as a broader type would not reach its injector.
     */
    @Override
    public void inject(CardActivity activity) {
      cardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CardListActivity activity) {
      cardListActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      changePasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CreateAccountActivity activity) {
      createAccountActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      homeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(UpdateAccountActivity activity) {
      updateAccountActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CheckBalance balance) {
      // CheckBalance receives only the card DAO, Bus and UserSession.
      checkBalanceMembersInjector.injectMembers(balance);
    }

    @Override
    public void inject(ReloadCardActivity activity) {
      // Fills the reload screen's fields, including the payment-account DAO created for this
      // component.
      reloadCardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PaymentMethodsActivity activity) {
      paymentMethodsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      forgotPasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CheckEmailActivity activity) {
      checkEmailActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NewPasswordActivity activity) {
      newPasswordActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(BalanceFragment fragment) {
      // Gives the balance fragment the card DAO and session; it has no Bus injected.
      balanceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(GateFragment fragment) {
      // GateFragment and ProductFragment share the same three dependencies, including the adapter
      // provider.
      gateFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ProductFragment fragment) {
      productFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ChangeAvatarDialog dialog) {
      // The avatar dialog gets the avatar and card DAOs plus this component's adapter provider.
      changeAvatarDialogMembersInjector.injectMembers(dialog);
    }

    @Override
    public void inject(ManageCardNameDialog dialog) {
      manageCardNameDialogMembersInjector.injectMembers(dialog);
    }

    @Override
    public void inject(CorpAdapter.ViewHolder holder) {
      // Called per holder; holders not passed here keep unset fields.
      viewHolderMembersInjector.injectMembers(holder);
    }

    @Override
    public Context context() {
      // Not cached by DoubleCheck; each call goes back to ActivityModule through its factory.
      return contextProvider.get();
    }
  }
}
