/*
 * Declares a reactive call that yields the home screen's navigation links.
 */
package com.garlatia.hxitc.garlatia.home.model;

import io.reactivex.Single;

import java.util.List;

public interface INavLinkApi {

    Single<List<HomeNavLinkDto>> getNavLinks();
}
