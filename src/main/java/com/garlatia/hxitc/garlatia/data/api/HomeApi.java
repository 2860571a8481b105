package com.garlatia.hxitc.garlatia.data.api;

import com.garlatia.hxitc.garlatia.data.source.http.service.DemoApiService;
import com.garlatia.hxitc.garlatia.home.model.HomeNavLinkDto;
import com.garlatia.hxitc.garlatia.home.model.INavLinkApi;

import io.reactivex.Single;

import java.util.List;

/**
 * The nav links of the home hub, fetched through DemoApiService and unwrapped from the response
 * envelope.
 */
public class HomeApi implements INavLinkApi {

    /**
     * The status the app asks the server for: the links that are switched on.
     */
    private static final int STATUS_ON = 1;

    private DemoApiService apiService;

    public HomeApi(DemoApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Code 0 gives the links; any other code ends the Single in an error carrying the server's
     * message.
     */
    @Override
    public Single<List<HomeNavLinkDto>> getNavLinks() {
        return apiService.getNavLinks(STATUS_ON)
                .map(response -> {
                    if (response.getCode() != 0) {
                        throw new RuntimeException(response.getCodeMsg());
                    }
                    return response.getData();
                });
    }
}
