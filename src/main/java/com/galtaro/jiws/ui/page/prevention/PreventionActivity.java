/*
 * Shows a paged list of articles. The first page is requested when the screen starts, and each
 * pull-up load-more asks for the next page number. Requests go through the view model's
 * CustomerRequest. The observed result is parsed into an ArticlePage, whose list either replaces
 * or is added to the view model's pageList, which the bound adapter displays. The page field is
 * shared state: load-more raises it before a request, and handleResponse lowers it again when a
 * later page fails or comes back empty.
 */
package com.galtaro.jiws.ui.page.prevention;

import app.model2.ArticlePage;
import app.net2.ApiResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galtaro.device.utils.ToastUtils;
import com.galtaro.jiws.BR;
import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.PrieventonAdapter;
import com.galtaro.jiws.view.base.BaseActivity;
import com.galtaro.jiws.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import Strings.StringResolver;

import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.google.gson.reflect.TypeToken;

public class PreventionActivity extends BaseActivity {

    public PreventionViewmodel viewModel;
    public SmartRefreshLayout refreshLayout;
    public int pageSize = 10;
    /**
     * 1-based page number sent with every request; any value above 1 makes handleResponse append
     * instead of replace.
     */
    public int page =1;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        PrieventonAdapter preventionAdapter = new PrieventonAdapter();
        preventionAdapter.setHasStableIds(true);
        LinearSpacingDecoration _Decoration =  new LinearSpacingDecoration(30);
        // The layout receives the view model, a back handler, the 30-unit spacing decoration and
        // the adapter through these binding variables.
        return new DataBindingConfig(R.layout.activity_prieventon, BR.viewModel, viewModel).addBindingParam(BR.clickProxy, new PreventionBackListener())
                .addBindingParam(BR.decoration, _Decoration)
                .addBindingParam(BR.adapter, preventionAdapter);
    }

    public class PreventionBackListener {
        public void onBack(){finish();}
    }

    @Override
    public void initData() {
        setTitleText(StringResolver.decode("", ""));
        // The observer is registered before the first request is sent; requestData(null) asks for
        // the current page with no search term.
        observeData();
        requestData(null);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //触发刷新或者加载时调用此方法
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that handleResponse sees page > 1 and appends. For
                // example, page 1 becomes 2, and a failed or empty response puts it back to 1.
                page ++;
                //这个接口触发之后，加载翻页数据并展示数据
                requestData(null);
            }
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(PreventionViewmodel.class);
    }

    private void observeData(){
        // The observer is tied to the binding's lifecycle owner, so responses are handled only
        // while this screen is active.
        viewModel.request.getResult().observe(getBinding().getLifecycleOwner(), response -> handleResponse(response));
    }

    private static class PreventionListTypeToken extends TypeToken<ArticlePage> {}

    private void handleResponse(ApiResponse response) {
        // Ends the footer's loading state on every response, before the status is checked.
        refreshLayout.finishLoadMore(1);
        dismissDialog();
        if (!response.getResponseStatus().isSuccess()) {
            ToastUtils.show(response.getResponseStatus().getMessage());
            // 加载更多失败时页码回退
            if (page > 1) page--;
            return;
        }
        // The entity is cast to JsonElement; anything other than a JSON object is ignored and
        // leaves the list unchanged.
        JsonElement json = (JsonElement) response.getEntity();
        if (json.isJsonObject()) {
            Type listType = new PreventionListTypeToken().getType();
            Gson gson = new Gson();
            ArticlePage articlePage = gson.fromJson(json, listType);
            // The first page replaces whatever pageList held.
            if(page <= 1){
                viewModel.pageList.setValue(articlePage.list);
            }else{
                // Later pages are added into the list already held in pageList, and setValue with
                // that same list then notifies observers.
                ArrayList<ArticlePage.Article> articles = viewModel.pageList.getValue();
                if (articles == null) {
                    articles = articlePage.list;
                } else if (articlePage.list != null && ! articlePage.list.isEmpty()) {
                    articles.addAll(articlePage.list);
                }else{
                    // An empty later page lowers page again, so the next load-more asks for the
                    // same number.
                    page--;
                }
                viewModel.pageList.setValue(articles);
            }
        }

    }

    private void requestData(String searchWord) {
        HashMap<String, Object> params = new HashMap<>();

        // Every request carries the constant 2, the page size and the current page; the search
        // term is added only when one is given.
        params.put(StringResolver.decode("", ""), 2);
        params.put(StringResolver.decode("", ""), pageSize);
        params.put(StringResolver.decode("", ""), page);
        // The search term is sent only when it is non-null and non-empty.
        if(searchWord != null && ! searchWord.isEmpty()) {
            params.put(StringResolver.decode("", ""), searchWord);
        }
        viewModel.request.request(params);

    }


}
