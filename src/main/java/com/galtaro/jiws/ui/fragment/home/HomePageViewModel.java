/*
 * Keeps the home page's observable state in LiveData fields, with no logic of its own. Lists of
 * IndexHomeItem hold banners, the middle section, top and middle jobs and an extra list. Single
 * items fill the top, middle, bottom and extra slots, alongside a title and a list of selected
 * integer ids.
 */
package com.galtaro.jiws.ui.fragment.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtaro.jiws.domain.request.BotIndexListRequest;
import com.galtaro.jiws.domain.request.MidIndexListRequest;
import com.galtaro.jiws.domain.request.TopIndexListRequest;

import java.util.ArrayList;
import java.util.List;

import app.entity.IndexHomeItem;

import app.entity.IndexHomeItem;

public class HomePageViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<IndexHomeItem>> bannerList = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<IndexHomeItem>> midList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Integer>> selectedIds = new MutableLiveData<>();

    public final MutableLiveData<List<IndexHomeItem>> topJobs = new MutableLiveData<>();
    public final MutableLiveData<List<IndexHomeItem>> midJobs = new MutableLiveData<>();

    public final MutableLiveData<IndexHomeItem> topItem = new MutableLiveData<>();
    public final MutableLiveData<IndexHomeItem> midItem = new MutableLiveData<>();
    public final MutableLiveData<IndexHomeItem> botItem = new MutableLiveData<>();

    public final MutableLiveData<IndexHomeItem> extraItem = new MutableLiveData<>();
    public final MutableLiveData<List<IndexHomeItem>> extraList = new MutableLiveData<>();

    /**
     * The three request objects, for the top, middle and bottom index lists, are created with the
     * model and last as long as it does. Their results therefore survive configuration changes
     * along with the fields above.
     */
    public final TopIndexListRequest topIndexRequest = new TopIndexListRequest();
    public final MidIndexListRequest midIndexRequest = new MidIndexListRequest();
    public final BotIndexListRequest botIndexRequest = new BotIndexListRequest();

}
