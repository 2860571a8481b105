/*
 * Fetches nav-link records from a remote API into a local DAO and serves them back, by type code,
 * as LiveData of view models. loadHomeNavLinks is the only write path: it converts each DTO to a
 * NavLinkEntity and hands the whole list to dao.insert in a background subscription. The getters
 * never touch the API; each wraps dao.queryByType in Transformations.map, so what they show
 * depends on what has been inserted and on when the DAO's LiveData emits. The two collaborators
 * passed to the constructor are the only state.
 */
package com.garlatia.hxitc.garlatia.data.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import com.garlatia.hxitc.garlatia.data.db.HomeNavLinkDao;
import com.garlatia.hxitc.garlatia.data.db.NavLinkEntity;
import com.garlatia.hxitc.garlatia.home.model.Banner;
import com.garlatia.hxitc.garlatia.home.model.CarouselFigure;
import com.garlatia.hxitc.garlatia.home.model.FeatureItem;
import com.garlatia.hxitc.garlatia.home.model.HomeNavLinkDto;
import com.garlatia.hxitc.garlatia.home.model.INavLinkApi;
import com.garlatia.hxitc.garlatia.home.model.ImageNavLink;
import com.garlatia.hxitc.garlatia.home.model.ServiceItem;
import com.garlatia.hxitc.garlatia.home.model.WashingItem;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeNavLinkRepository {
    private INavLinkApi navLinkApi;

    private HomeNavLinkDao dao;

    public HomeNavLinkRepository(HomeNavLinkDao homeNavLinkDao, INavLinkApi linkApi) {
        this.dao = homeNavLinkDao;
        this.navLinkApi = linkApi;
    }

    /**
     * Fire-and-forget: this returns before the request finishes, the success consumer is empty and
     * errors are only printed, so callers see the outcome only through the getters' LiveData.
     * subscribeOn(Schedulers.io()) keeps the subscription, and with it the request, off the
     * calling thread; the returned Disposable is not kept.
     */
    public void loadHomeNavLinks() {
        navLinkApi.getNavLinks()
                .map(dtoList -> {
                    // One entity per DTO, in the same order; an empty response still reaches
                    // dao.insert as an empty list.
                    List<NavLinkEntity> linkDtoList = new ArrayList<>();
                    for (HomeNavLinkDto dto : dtoList) {
                        linkDtoList.add(NavLinkEntity.Companion.transform(dto));
                    }
                    return linkDtoList;
                })
                .doOnSuccess(linkEntities -> {
                    dao.insert(linkEntities);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(linkEntities -> { }, Throwable::printStackTrace);

    }

    public LiveData<List<ImageNavLink>> getImageNavLinks(int type) {
        // Transformations.map reruns this lambda on the main thread for every list the DAO query
        // emits, building a new list each time; a query emitting 3 rows yields a 3-element list.
        LiveData<List<ImageNavLink>> imageNavLinkLiveData = Transformations.map(dao.queryByType(type), linkEntities -> {
            List<ImageNavLink> imgNavLinks = new ArrayList<>();
            for (NavLinkEntity item : linkEntities) {
                imgNavLinks.add(ImageNavLink.Companion.transform(item));
            }
            return imgNavLinks;
        });
        return imageNavLinkLiveData;
    }

    public LiveData<List<WashingItem>> getWashingItems() {
        // Same mapping as getImageNavLinks, but fixed to type code 2; getCarouselFigures,
        // getServiceItems, getFeatureItems and getBanners use codes 1, 3, 4 and 5.
        return Transformations.map(dao.queryByType(2), it -> {
            List<WashingItem> washingItems = new ArrayList<>();
            for (NavLinkEntity linkEntity : it) {
                washingItems.add(WashingItem.Companion.transform(linkEntity));
            }
            return washingItems;
        });
    }

    public LiveData<List<ServiceItem>> getServiceItems() {
        return Transformations.map(dao.queryByType(3), it -> {
            List<ServiceItem> serviceItems = new ArrayList<>();
            for (NavLinkEntity linkEntity : it) {
                serviceItems.add(ServiceItem.Companion.transform(linkEntity));
            }
            return serviceItems;
        });
    }

    public LiveData<List<FeatureItem>> getFeatureItems() {
        return Transformations.map(dao.queryByType(4), it -> {
            List<FeatureItem> featureItems = new ArrayList<>();
            for (NavLinkEntity linkEntity : it) {
                featureItems.add(FeatureItem.Companion.transform(linkEntity));
            }
            return featureItems;
        });
    }

    public LiveData<List<CarouselFigure>> getCarouselFigures() {
        return Transformations.map(dao.queryByType(1), it -> {
            List<CarouselFigure> carouselFigures = new ArrayList<>();
            for (NavLinkEntity linkEntity : it) {
                carouselFigures.add(CarouselFigure.Companion.transform(linkEntity));
            }
            return carouselFigures;
        });
    }

    public LiveData<List<Banner>> getBanners() {
        return Transformations.map(dao.queryByType(5), it -> {
            List<Banner> banners = new ArrayList<>();
            for (NavLinkEntity linkEntity : it) {
                banners.add(Banner.Companion.transform(linkEntity));
            }
            return banners;
        });
    }
}
