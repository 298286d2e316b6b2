/*
 * Collects optional components for an ImageLoader through setters, and build fills every component
 * that is still null with a default. The defaults must resolve in order: the ClientConfig first,
 * because the pool and disk-cache sizes come from it, then the caches and file store, which feed
 * the default ImagePipeline. The memory cache, executor, secondary cache, file store and logging
 * flag reach only that default pipeline, so a pipeline given through setPipeline ignores them.
 * build writes its defaults back into the fields, so a second build reuses them.
 */
package app.config;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import cache.AppFileStore;
import cache.ClientConfig;
import cache.DefaultDiskCache;
import cache.DiskCache;
import cache.StoreHolder.FileStore;
import decoder.DefaultDecoder;
import decoder.ImageDecoder;
import decoder.ListenerWrapper;
import options.Options;
import pipeline.ImagePipeline;
import pool.BitmapPool;
import pool.DefaultBitmapPool;
import pool.DefaultMemoryPool;
import pool.LruBitmapPool;
import pool.MemoryPool;
import provider.CacheProvider;

/**
 * 可扩展图片加载器构建者
 */
public final class ClientBuilder
{
    /**
     * INFO is the level used unless setLogLevel is called.
     */
    private int logLevel = Log.INFO;
    private MemoryPool memoryPool;
    private BitmapPool bitmapPool;
    private DiskCache diskCache;
    private FileStore fileStore;
    private CacheProvider executor;
    private CacheProvider secondaryCache;
    private CacheProvider memoryCache;
    private boolean loggingEnabled;
    private ClientConfig config;
    private ImageDecoder decoder;
    private ImagePipeline pipeline;
    private @Nullable
    ListenerWrapper.ImageListener listener;
    /**
     * The map is keyed by model class, so registering the same class again replaces the earlier
     * factory; build hands the map to the ImageLoader.
     */
    private final Map<Class<?>, ModelFactory<?, ?>> factories = new ArrayMap<>();
    private Options options = new Options();

    @NonNull
    public ClientBuilder setOptions(@Nullable Options options) {
        // Passing null resets to a fresh default Options instead of storing null, so build can
        // always call options.toOptions().
        this.options = options == null ? new Options() : options;
        return this;
    }

    /** Provide a custom {@link ImagePipeline} instance */
    public ClientBuilder setPipeline(ImagePipeline pipeline)
    {
        this.pipeline = pipeline;
        return this;
    }

    @NonNull
    public ClientBuilder setSecondaryCache(@Nullable CacheProvider secondaryCache) {
        this.secondaryCache = secondaryCache;
        return this;
    }

    /** Provide a custom {@link MemoryPool} instance */
    @NonNull
    public ClientBuilder setMemoryPool(@Nullable MemoryPool pool) {
        this.memoryPool = pool;
        return this;
    }

    /** Provide a custom {@link BitmapPool} instance */
    @NonNull
    public ClientBuilder setBitmapPool(@Nullable BitmapPool pool) {
        this.bitmapPool = pool;
        return this;
    }

    /** Provide a custom {@link ImageDecoder} instance */
    @NonNull
    public ClientBuilder setDecoder(@Nullable ImageDecoder decoder) {
        this.decoder = decoder;
        return this;
    }

    /** Same as {@link #setMemoryCache(CacheProvider)} */
    @Deprecated
    public ClientBuilder setMemoryCacheLegacy(@Nullable CacheProvider cache) {
        return setMemoryCache(cache);
    }

    /** Uses the {@link ClientConfig} built by the given builder */
    @NonNull
    public ClientBuilder setConfigBuilder(@NonNull ClientConfig.Builder builder) {
        // The config is built right away, so later changes to the same builder are not seen.
        return setConfig(builder.build());
    }

    /**
     * Minimum log level - one of the {@link Log#VERBOSE}, {@link Log#DEBUG}, {@link Log#INFO},
     * {@link Log#WARN}, or {@link Log#ERROR} constants
     */
    @NonNull
    public ClientBuilder setLogLevel(int level) {
        // This works because Log.VERBOSE (2) through Log.ERROR (6) are consecutive; for example,
        // Log.ASSERT (7) is rejected.
        if (level < Log.VERBOSE || level > Log.ERROR) {
            throw new IllegalArgumentException(
                    "Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        this.logLevel = level;
        return this;
    }

    /** Flag handed to the {@link ImagePipeline} */
    @NonNull
    public ClientBuilder setLoggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
        return this;
    }

    /** Builds a new {@link ImageLoader} instance */
    @NonNull
    public ImageLoader build(@NonNull Context context)
    {
        // Each default below is created only when nothing was supplied, and later defaults read
        // from earlier ones.
        if (memoryCache == null) {
            memoryCache = CacheProvider.createMemoryCache();
        }
        if (executor == null) {
            executor = CacheProvider.createExecutor();
        }
        if (secondaryCache == null) {
            secondaryCache = CacheProvider.createSecondaryCache();
        }
        if (config == null) {
            config = new ClientConfig.Builder(context).build();
        }
        if (decoder == null) {
            decoder = new DefaultDecoder();
        }
        if (memoryPool == null) {
            // A positive memory cache size gives an LruBitmapPool of that size; a size of 0 or
            // less falls back to DefaultMemoryPool.
            int cacheSize = config.getMemoryCacheSize();
            memoryPool =
                    (cacheSize > 0 ? new LruBitmapPool(cacheSize) : new DefaultMemoryPool());
        }
        if (bitmapPool == null) {
            bitmapPool = new DefaultBitmapPool(config.getBitmapPoolSize());
        }
        if (diskCache == null) {
            diskCache = new DefaultDiskCache(config.getDiskCacheSize());
        }
        if (fileStore == null) {
            fileStore = new AppFileStore(context);
        }
        // The default pipeline is built from the resolved components above, plus a loader executor
        // created anew on each build.
        if (pipeline == null) {
            pipeline =
                    new ImagePipeline(
                            diskCache,
                            fileStore,
                            executor,
                            memoryCache,
                            CacheProvider.createLoaderExecutor(),
                            secondaryCache,
                            loggingEnabled);
        }
        // The listener may be null; it is wrapped anyway, so the ImageLoader always gets a
        // ListenerWrapper.
        ListenerWrapper listenerWrapper = new ListenerWrapper(listener);
        return new ImageLoader(
                context,
                pipeline,
                diskCache,
                memoryPool,
                bitmapPool,
                listenerWrapper,
                decoder,
                logLevel,
                options.toOptions(),
                factories);
    }

    /** Provide a custom {@link ClientConfig} instance */
    @NonNull
    public ClientBuilder setConfig(@Nullable ClientConfig config) {
        this.config = config;
        return this;
    }

    /** Provide a custom {@link FileStore} instance */
    @NonNull
    public ClientBuilder setFileStore(@Nullable FileStore fileStore) {
        this.fileStore = fileStore;
        return this;
    }

    /** Provide a custom {@link DiskCache} instance */
    @NonNull
    public ClientBuilder setDiskCache(@Nullable DiskCache diskCache) {
        this.diskCache = diskCache;
        return this;
    }

    /** Provide a custom {@link CacheProvider} instance */
    @NonNull
    public ClientBuilder setExecutor(@Nullable CacheProvider executor) {
        this.executor = executor;
        return this;
    }

    /**
     * Provide a custom {@link ListenerWrapper.ImageListener} instance
     */
    public void setListener(@Nullable ListenerWrapper.ImageListener listener) {
        // Unlike the other setters this returns nothing, so it cannot be chained and has to be
        // called as its own statement.
        this.listener = listener;
    }

    /**
     * Register a {@link ModelFactory} instance for the model type {@link T}
     */
    @NonNull
    public <T> ClientBuilder registerFactory(
            @NonNull Class<T> modelClass, @Nullable ModelFactory<?, T> modelFactory) {
        // A null factory is stored as given rather than removing the entry.
        factories.put(modelClass, modelFactory);
        return this;
    }

    /** Provide a custom {@link CacheProvider} instance */
    @NonNull
    public ClientBuilder setMemoryCache(@Nullable CacheProvider memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }
}
