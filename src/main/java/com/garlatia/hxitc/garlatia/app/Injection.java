/*
 * Wires the data layer by hand: each provide method builds network services and data sources, then
 * returns a repository or API object, and AppViewModelFactory uses the demo repository. The demo
 * and nav-link repositories share services created from RetrofitClient.getInstance(). The internal
 * API gets its own Retrofit, built on each call.
 */
package com.garlatia.hxitc.garlatia.app;

import android.content.Context;

import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.data.api.HomeApi;
import com.garlatia.hxitc.garlatia.data.db.AppDatabase;
import com.garlatia.hxitc.garlatia.data.db.HomeNavLinkDao;
import com.garlatia.hxitc.garlatia.data.repository.HomeNavLinkRepository;
import com.garlatia.hxitc.garlatia.data.source.HttpDataSource;
import com.garlatia.hxitc.garlatia.data.source.LocalDataSource;
import com.garlatia.hxitc.garlatia.data.source.http.HttpDataSourceImpl;
import com.garlatia.hxitc.garlatia.data.source.http.service.DemoApiService;
import com.garlatia.hxitc.garlatia.data.source.local.LocalDataSourceImpl;
import com.garlatia.hxitc.garlatia.internal.InternalApi;
import com.garlatia.hxitc.garlatia.internal.InternalApiImpl;
import com.garlatia.hxitc.garlatia.internal.InternalApiService;
import com.garlatia.hxitc.garlatia.utils.RetrofitClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Injection {

    /**
     * Builds the demo repository from a network data source over DemoApiService and a local data
     * source, each obtained through its getInstance method.
     */
    public static DemoRepository provideDemoRepository() {
        //网络API服务
        DemoApiService apiService = RetrofitClient.getInstance().create(DemoApiService.class);
        //网络数据源
        HttpDataSource httpDataSource = HttpDataSourceImpl.getInstance(apiService);
        //本地数据源
        LocalDataSource localDataSource = LocalDataSourceImpl.getInstance();

        return DemoRepository.getInstance(httpDataSource, localDataSource);

    }

    /**
     * Returns a new HomeNavLinkRepository on each call, combining the DAO from AppDatabase with a
     * HomeApi wrapped around a DemoApiService.
     */
    public static HomeNavLinkRepository provideHomeNavLInkRepository(Context context){

        // The application context is handed to the database lookup, so an Activity passed in as
        // context is not the one the database receives.
        HomeNavLinkDao tempHomeNavLinkDao = AppDatabase.Companion.getDatabase(context.getApplicationContext()).navLinkDao();

        //网络API服务
        DemoApiService apiService = RetrofitClient.getInstance().create(DemoApiService.class);

        return new HomeNavLinkRepository(tempHomeNavLinkDao,new HomeApi(apiService));
    }


    public static InternalApi provideInternalApi(){

        // A separate Retrofit with its own base URL (setting garlatia.internal.url) is built on
        // every call, rather than the RetrofitClient instance. RxJava2 lets service methods return
        // Rx types, and Gson converts the JSON bodies.
        Retrofit tempRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("garlatia.internal.url", "http://127.0.0.1:8080/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The service and its InternalApiImpl wrapper are new on every call, like the Retrofit
        // instance above.
        InternalApiService tempService = tempRetrofit.create(InternalApiService.class);
        return new InternalApiImpl(tempService);

    }
}
