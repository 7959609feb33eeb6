/*
 * Builds a graph of value providers that feed one another, once in the constructor, and hands one
 * value from it to an extraction service. Almost every provider comes from
 * SingletonProvider.singleton over a factory or module. Each factory receives the providers it
 * needs rather than their values, so the graph can be wired before anything is asked for. The
 * Handler and Parser providers sit on cycles, so they start as DelegateFactory placeholders that
 * are filled in later in the constructor. inject reads only the interceptor provider.
 */
package app.registration;

import android.os.Handler;
import okhttp3.Interceptor;
import io.reactivex.Scheduler;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import java.util.concurrent.Executor;

public final class ExtractionServiceInjector implements ServiceInjector {

  private final ExtractionServiceInjector instance = this;

  /**
   * Built straight from the AppModule and, unlike the others, not passed through
   * SingletonProvider.singleton; most factories below depend on it.
   */
  private final ValueProvider<Context> contextProvider;
  private final ValueProvider<Storage> storageProvider;
  private final ValueProvider<Config> configProvider;
  private final ValueProvider<Scheduler> schedulerProvider;
  private final ValueProvider<Dispatcher> dispatcherProvider;
  private final ValueProvider<Session> sessionProvider;
  private final ValueProvider<Client> clientProvider;
  private final ValueProvider<String> userAgentProvider;
  private final ValueProvider<Handler> handlerProvider;
  private final ValueProvider<Executor> executorProvider;
  private final ValueProvider<Repository> repositoryProvider;
  private final ValueProvider<Parser> parserProvider;
  private final ValueProvider<Validator> validatorProvider;
  private final ValueProvider<Verifier> verifierProvider;
  private final ValueProvider<Converter> converterProvider;
  private final ValueProvider<Mapper> mapperProvider;
  private final ValueProvider<Formatter> formatterProvider;
  private final ValueProvider<Reader> readerProvider;
  private final ValueProvider<Writer> writerProvider;
  private final ValueProvider<Resolver> resolverProvider;
  private final ValueProvider<Loader> loaderProvider;
  private final ValueProvider<Notifier> notifierProvider;
  private final ValueProvider<Executor> ioExecutorProvider;
  private final ValueProvider<Tracker> trackerProvider;
  private final ValueProvider<ContextAccessor> contextAccessorProvider;
  private final ValueProvider<Router> routerProvider;
  private final ValueProvider<Object> objectProvider;
  private final ValueProvider<Logger> loggerProvider;
  private final ValueProvider<Interceptor> interceptorProvider;

  /**
   * Statement order matters: each factory is given providers assigned above it, since a field
   * still unassigned would be passed as null. The two DelegateFactory placeholders are created
   * before any factory that takes them, and they are filled only once every provider their real
   * factories need exists.
   */
  ExtractionServiceInjector(
      AppModule appModule, ComponentDependencies componentDependencies) {
    this.contextProvider = new ContextProvider(appModule);
    this.storageProvider = SingletonProvider.singleton(new StorageFactory(contextProvider));
    this.configProvider =
        SingletonProvider.singleton(new ConfigFactory(contextProvider, storageProvider));
    this.schedulerProvider = SingletonProvider.singleton(SchedulerModule.create());
    this.dispatcherProvider = SingletonProvider.singleton(DispatcherModule.create());
    this.sessionProvider =
        SingletonProvider.singleton(
            new SessionFactory(configProvider, storageProvider, dispatcherProvider));
    this.clientProvider =
        SingletonProvider.singleton(
            new ClientFactory(contextProvider, schedulerProvider, sessionProvider));
    this.userAgentProvider =
        SingletonProvider.singleton(new UserAgentFactory(contextProvider));
    // Placeholder for a cycle: the repository, validator, mapper, formatter, reader and writer
    // factories take handlerProvider now. HandlerFactory needs trackerProvider, which needs
    // parserProvider, which in turn needs repositoryProvider.
    this.handlerProvider = new DelegateFactory<Handler>();
    this.executorProvider = SingletonProvider.singleton(ExecutorModule.executor());
    this.repositoryProvider =
        SingletonProvider.singleton(
            new RepositoryFactory(
                configProvider, handlerProvider, schedulerProvider, executorProvider));
    // Second placeholder: validatorProvider takes parserProvider, yet ParserFactory needs
    // loaderProvider, which needs validatorProvider, so the parser's real factory can only be
    // supplied after the loader is built.
    this.parserProvider = new DelegateFactory<Parser>();
    this.validatorProvider =
        SingletonProvider.singleton(
            new ValidatorFactory(
                configProvider,
                handlerProvider,
                parserProvider,
                schedulerProvider,
                sessionProvider));
    this.verifierProvider =
        SingletonProvider.singleton(new VerifierFactory(configProvider));
    this.converterProvider =
        SingletonProvider.singleton(new ConverterFactory(configProvider));
    this.mapperProvider =
        SingletonProvider.singleton(
            new MapperFactory(
                configProvider,
                handlerProvider,
                repositoryProvider,
                executorProvider,
                schedulerProvider,
                dispatcherProvider,
                sessionProvider));
    this.formatterProvider =
        SingletonProvider.singleton(new FormatterFactory(configProvider, handlerProvider));
    this.readerProvider =
        SingletonProvider.singleton(
            new ReaderFactory(
                configProvider,
                handlerProvider,
                repositoryProvider,
                executorProvider,
                schedulerProvider));
    this.writerProvider =
        SingletonProvider.singleton(new WriterFactory(handlerProvider));
    this.resolverProvider =
        SingletonProvider.singleton(
            new ResolverFactory(
                repositoryProvider, configProvider, writerProvider, dispatcherProvider));
    this.loaderProvider =
        SingletonProvider.singleton(
            new LoaderFactory(
                repositoryProvider,
                handlerProvider,
                validatorProvider,
                verifierProvider,
                converterProvider,
                mapperProvider,
                formatterProvider,
                readerProvider,
                resolverProvider));
    this.notifierProvider = SingletonProvider.singleton(NotifierModule.notifier());
    this.ioExecutorProvider = SingletonProvider.singleton(IoExecutorModule.ioExecutor());
    // Fills the parser placeholder now that loaderProvider and ioExecutorProvider exist; the
    // validator and loader factories already hold this same parserProvider object.
    DelegateFactory.setDelegate(
        parserProvider,
        SingletonProvider.singleton(
            new ParserFactory(
                contextProvider,
                repositoryProvider,
                loaderProvider,
                handlerProvider,
                schedulerProvider,
                notifierProvider,
                executorProvider,
                ioExecutorProvider,
                sessionProvider)));
    // Gets parserProvider after its delegate is set, and must be built before the handler delegate
    // below, because HandlerFactory takes trackerProvider.
    this.trackerProvider =
        SingletonProvider.singleton(
            new TrackerFactory(
                userAgentProvider,
                parserProvider,
                schedulerProvider,
                contextProvider,
                storageProvider,
                executorProvider,
                sessionProvider));
    // Fills the handler placeholder last, since its real factory needs clientProvider and
    // trackerProvider; every earlier factory given handlerProvider holds this same object.
    DelegateFactory.setDelegate(
        handlerProvider,
        SingletonProvider.singleton(
            new HandlerFactory(contextProvider, clientProvider, trackerProvider)));
    this.contextAccessorProvider =
        SingletonProvider.singleton(new ContextAccessorFactory(contextProvider));
    // Takes both handlerProvider and parserProvider, so it is built after both delegates are set;
    // objectProvider and interceptorProvider below depend on it.
    this.routerProvider =
        SingletonProvider.singleton(
            new RouterFactory(
                configProvider,
                handlerProvider,
                parserProvider,
                contextAccessorProvider,
                repositoryProvider,
                schedulerProvider,
                notifierProvider,
                executorProvider,
                dispatcherProvider,
                sessionProvider));
    this.objectProvider =
        SingletonProvider.singleton(new ObjectFactory(routerProvider, contextProvider));
    this.loggerProvider =
        SingletonProvider.singleton(new LoggerFactory(contextProvider));
    // The only provider that inject reads; through routerProvider it reaches both cycle
    // placeholders.
    this.interceptorProvider =
        SingletonProvider.singleton(
            new InterceptorFactory(
                contextProvider, configProvider, routerProvider, loggerProvider));
  }

  @Override
  public final void inject(AssetPackExtractionService service) {
    // The only get() call in this class. It runs after the constructor has finished, so both
    // setDelegate calls have been made before the interceptor, which depends on the handler and
    // parser providers, is requested.
    service.write = interceptorProvider.get();
  }
}
