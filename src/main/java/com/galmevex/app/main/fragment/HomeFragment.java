/*
 * Builds a home screen as one vertical list of five inflated section views (a banner pager, a row
 * of four category items, a row of four hot items, a goods section with a horizontal list and two
 * rank buttons, and a footer holding a paged list of suggestions), and wires pull-to-refresh,
 * load-more and a scroll-to-top button around it. initData sizes the header and starts the network
 * loads. initView then lays out the header and calls createPageViews, reading heights that
 * initData computed, so initData has to run first. Network callbacks fill shared fields such as
 * iconBanners, guessLikeList and searchHint, which the click listeners read later.
 */
package com.galmevex.app.main.fragment;

import common.helper.SignUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.galmevex.app.R;
import com.galmevex.app.main.activity.BannerListActivity;
import com.galmevex.app.main.activity.DetailActivity;
import com.galmevex.app.main.activity.LocalHtmlActivity;
import com.galmevex.app.main.activity.JingxuanActivity;
import com.galmevex.app.main.activity.SearchActivity;
import com.galmevex.app.main.activity.TypeActivity;
import com.galmevex.app.main.activity.TypeSectionActivity;
import com.galmevex.app.main.adapter.GuessLikeAdapter;
import com.galmevex.app.main.adapter.HorizontalAdapter;
import com.galmevex.core.CoreApplication;
import com.galmevex.core.bean.BannerBean;
import com.galmevex.core.bean.GuessLikeBean;
import com.galmevex.core.bean.WareBean;
import com.galmevex.core.view.adsorbent.ParentRecyclerView;
import com.galmevex.core.view.adsortbent.BaseRecyclerAdapter;
import com.galmevex.core.view.recycler.EasyRefreshLayout;
import com.galmevex.core.view.slider.CircleIndicator;
import com.galmevex.core.view.slider.LoopViewPager;
import com.zhy.http.okhttp.OkHttpUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import common.model.CategoryBean;
import common.util.AppUtils;
import common.image.RoundTransform;
import common.http.JsonCallback;
import common.widget.LoadMoreModel;
import common.widget.VerticalImageSpan;
import home.callback.BannerLoadCallback;
import home.callback.WareListCallback;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment
  implements View.OnClickListener, ViewPager.OnPageChangeListener, EasyRefreshLayout.OnRefreshListener
{
  public View placeHolder;
  public ImageView mainBg;
  public LinearLayout mainHeaderLayout;
  public RelativeLayout mainListLayout;
  public LoopViewPager bannerPager;
  public CircleIndicator bannerIndicator;
  public EasyRefreshLayout mRefreshLayout;
  public ParentRecyclerView mRecyclerView;
  public TextView searchBar;
  public TextView zqgl;
  public TextView sqgl;
  public RecyclerView horizontalRecyclerView;
  public HorizontalAdapter horizontalAdapter;
  public RecyclerView guessLikeRecyclerView;
  public GuessLikeAdapter guessLikeAdapter;
  public BaseRecyclerAdapter pageAdapter;
  public List<View> pageViews;
  public List<BannerBean> topBanners;
  public List<String> bannerImageUrls;
  public List<BannerBean> iconBanners;
  public List<CategoryBean> categoryList;
  public List<GuessLikeBean> guessLikeList;
  public List<WareBean> wareList;
  public FrameLayout moveTop;
  /**
   * Status-bar height, used as the height of the top spacer so the header sits below the status
   * bar.
   */
  public int placeHolderHeight;
  /**
   * Header height equals baseSize. The search bar is 70% of it, so with baseSize 100 the header is
   * 100 px and the bar 70 px.
   */
  public int mainHeaderHeight;
  public int searchBarHeight;
  public int bannerHeight;
  public String searchHint;
  /**
   * Page size and page number for the suggestion list. pageNum starts at 1, and page 1 replaces
   * the list instead of appending to it.
   */
  public int pageSize = 50;
  public int pageNum = 1;
  /**
   * Time of the last finishRefresh call in milliseconds. Its initial 0 means the first
   * pull-to-refresh is never throttled.
   */
  public long lastRefreshTime;

  public static HomeFragment newInstance(String params)
  {
    // The caller's string is stored in the arguments bundle under the key "keys".
    Bundle args = new Bundle();
    args.putString("keys", params);

    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override
  public void initData() {
    super.initData();
    this.placeHolderHeight = AppUtils.getStatusBarHeight(getContext());
    this.mainHeaderHeight = baseSize;
    this.searchBarHeight = (int)(this.mainHeaderHeight * 0.7D);
    // The tag that setupTopItem sets on each top item indexes this list, so entry order must match
    // top_item_0 to top_item_3.
    this.categoryList = Arrays.asList(CategoryBean.of(6), CategoryBean.of(7), CategoryBean.of(8), CategoryBean.of(-1));
    // The search hint, the icon banners and the goods list each load on their own. Their callbacks
    // update fields and views whenever each response arrives.
    loadSearchHint();
    loadBanners();
    SignUtils.requestWares(14, -1, 0, 0, 1, 500, new WareListCallback(this));

    // The scroll-to-top button is 0.8 × baseSize square, at the bottom right. With baseSize 100 it
    // is 80 px, inset 40 from the right and 80 from the bottom.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)(baseSize * 0.8D), (int)(baseSize * 0.8D));
    params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    params.setMargins(0, 0, (int)(baseSize * 0.8D) / 2, (int)(baseSize * 0.8D));
    moveTop.setLayoutParams(params);
    moveTop.setOnClickListener(this);
  }

  @Override
  public void initView() {
    // The background image keeps a 2:1 aspect ratio.
    this.mainBg.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenWidth / 2));
    this.mainBg.setBackgroundColor(Color.WHITE);
    this.placeHolder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.placeHolderHeight));
    this.mainHeaderLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.mainHeaderHeight));

    // The search bar spans 60% of the screen width. On a 1080 px screen that is 648 px.
    LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams((int)(screenWidth * 0.6D), this.searchBarHeight);
    searchParams.setMargins(0, 0, 0, 10);
    this.searchBar.setLayoutParams(searchParams);
    int color = getResources().getColor(R.color.search_bar_bg);
    GradientDrawable searchBg = new GradientDrawable();
    // A corner radius equal to the bar height rounds both ends fully. With a 70 px bar the radius
    // is 70.
    searchBg.setCornerRadius(this.searchBarHeight);
    searchBg.setColor(color);
    this.searchBar.setBackground(searchBg);
    this.searchBar.setOnClickListener(this);
    // A local default hint that is shown until loadSearchHint returns a non-empty one.
    this.searchHint = "复制宝贝标题搜索";
    updateSearchHint();

    // Size of the two guide icons: one fifteenth of the screen width, so 72 px on a 1080 px
    // screen.
    int iconSize = screenWidth / 15;
    Drawable zqglIcon = getResources().getDrawable(R.mipmap.ic_order_d);
    zqglIcon.setBounds(0, 0, iconSize, iconSize);
    this.zqgl.setCompoundDrawables(null, zqglIcon, null, null);
    this.zqgl.setText("赚钱攻略");
    this.zqgl.setOnClickListener(this);

    Drawable sqglIcon = getResources().getDrawable(R.mipmap.ic_ord_a);
    sqglIcon.setBounds(0, 0, iconSize, iconSize);
    this.sqgl.setCompoundDrawables(null, sqglIcon, null, null);
    this.sqgl.setText("省钱攻略");
    this.sqgl.setOnClickListener(this);

    this.mainListLayout.setBackgroundColor(Color.WHITE);
    createPageViews();
  }

  @Override
  public void initEvent()
  {
    // Pull-to-refresh calls onRefresh, and reaching the bottom calls onLoadMore, because this
    // fragment is the listener.
    this.mRefreshLayout.setEnablePullToRefresh(true);
    this.mRefreshLayout.setLoadMoreModel(LoadMoreModel.COMMON_MODEL);
    this.mRefreshLayout.setOnRefreshListener(this);
    // Loads page 1 of the suggestions. It runs here, after createPageViews has created
    // guessLikeAdapter, which the callback uses.
    loadGuessLikeList();
  }

  @Override
  public void hideTopButton()
  {
    this.moveTop.setVisibility(View.GONE);
  }

  @Override
  public void showTopButton()
  {
    super.showTopButton();
    this.moveTop.setVisibility(View.VISIBLE);
  }

  public void createPageViews()
  {
    // Shared padding of one fifth of baseSize, so 20 px when baseSize is 100.
    int pad = baseSize / 5;

    // The order of the adds below fixes the section order in the outer list: banner, top items,
    // hot items, goods, footer.
    this.pageViews = new ArrayList<>();

    View banner = getLayoutInflater().inflate(R.layout.home_banner, null);
    this.pageViews.add(banner);
    // The banner is 2.8 × baseSize tall, so 280 px when baseSize is 100. BannerPagerAdapter reuses
    // this height for each image.
    this.bannerHeight = (int)(baseSize * 2.8D);

    banner.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, this.bannerHeight));

    this.bannerPager = banner.findViewById(R.id.banner_pager);
    RelativeLayout.LayoutParams bannerPagerParams = new RelativeLayout.LayoutParams(screenWidth, this.bannerHeight);

    bannerPagerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    this.bannerPager.setLayoutParams(bannerPagerParams);
    this.bannerIndicator = banner.findViewById(R.id.banner_indicator);

    // The banner images load on their own. setupBanner, which binds the pager, does nothing while
    // bannerImageUrls is null.
    SignUtils.requestBanners(new BannerLoadCallback(this));

    View top = getLayoutInflater().inflate(R.layout.home_top, null);
    this.pageViews.add(top);

    LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    topLayoutParams.setMargins(0, baseSize / 4, 0, baseSize / 4);
    top.setLayoutParams(topLayoutParams);

    // Each top item gets its icon, label and index tag from its view id in setupTopItem.
    setupTopItem(top.findViewById(R.id.top_item_0));
    setupTopItem(top.findViewById(R.id.top_item_1));
    setupTopItem(top.findViewById(R.id.top_item_2));
    setupTopItem(top.findViewById(R.id.top_item_3));

    View hot = getLayoutInflater().inflate(R.layout.home_hot, null);
    this.pageViews.add(hot);

    LinearLayout.LayoutParams topSecondParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    topSecondParams.setMargins(0, 0, 0, baseSize / 4);
    hot.setLayoutParams(topSecondParams);

    // Each hot item gets its icon and label from its view id in setupHotItem. The click handler
    // maps the id back to an index.
    setupHotItem(hot.findViewById(R.id.hot_item_0));
    setupHotItem(hot.findViewById(R.id.hot_item_1));
    setupHotItem(hot.findViewById(R.id.hot_item_2));
    setupHotItem(hot.findViewById(R.id.hot_item_3));

    View item_ware_list = getLayoutInflater().inflate(R.layout.home_ware_list, null);
    this.pageViews.add(item_ware_list);
    item_ware_list.setPadding(pad, pad, pad, pad);

    ImageView ming_btn = item_ware_list.findViewById(R.id.ming_btn);
    // Both rank buttons share rankClickListener, which tells them apart by view id.
    ming_btn.setOnClickListener(this.rankClickListener);

    Context context = getContext();
    RequestManager requestManager = Glide.with(context);
    RequestOptions options = CoreApplication.getImageOptions();
    // The button image is resized to screenWidth × screenWidth / 3 with rounded corners of 30. On
    // a 1080 px screen that is 1080 × 360.
    options.override(screenWidth, screenWidth / 3);
    options.transform(new RoundTransform(context, 30.0F));
    requestManager.load(R.mipmap.ic_share_link).apply(options).into(ming_btn);

    this.horizontalRecyclerView = item_ware_list.findViewById(R.id.ware_recycler_view);

    LinearLayoutManager horizontal = new LinearLayoutManager(getContext());
    horizontal.setOrientation(RecyclerView.HORIZONTAL);
    this.horizontalRecyclerView.setLayoutManager(horizontal);
    // The horizontal goods list keeps nested scrolling, unlike the suggestion list below it.
    this.horizontalRecyclerView.setNestedScrollingEnabled(true);

    // The adapter is built on the current wareList field, and wareItemClickListener indexes that
    // same field by position.
    this.horizontalAdapter = new HorizontalAdapter(R.layout.home_ware_item, this.wareList);
    this.horizontalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    this.horizontalAdapter.isFirstOnly(true);
    this.horizontalAdapter.setOnItemChildClickListener(this.wareItemClickListener);
    this.horizontalAdapter.setHeaderAndEmpty(false);
    this.horizontalAdapter.setEnableLoadMore(false);
    this.horizontalRecyclerView.setAdapter(this.horizontalAdapter);

    ImageView jing_btn = item_ware_list.findViewById(R.id.jing_btn);
    jing_btn.setOnClickListener(this.rankClickListener);

    context = getContext();
    requestManager = Glide.with(context);
    // The image options are fetched again, so the second button gets the same size and corner
    // transform as the first.
    options = CoreApplication.getImageOptions();
    options.override(screenWidth, screenWidth / 3);
    options.transform(new RoundTransform(context, 30.0F));
    requestManager.load(R.mipmap.ic_setting).apply(options).into(jing_btn);

    View footer = getLayoutInflater().inflate(R.layout.home_footer, null);
    this.pageViews.add(footer);
    footer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    ImageView likeImg = footer.findViewById(R.id.like_img);
    LinearLayout.LayoutParams imagParams = new LinearLayout.LayoutParams(screenWidth / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    imagParams.gravity = Gravity.CENTER_HORIZONTAL;
    imagParams.setMargins(0, baseSize / 2, 0, baseSize / 2);
    likeImg.setLayoutParams(imagParams);

    this.guessLikeRecyclerView = footer.findViewById(R.id.guess_like_recycler_view);
    this.guessLikeRecyclerView.setPadding(pad, 0, pad, 0);

    LinearLayoutManager layout = new LinearLayoutManager(getContext());
    layout.setSmoothScrollbarEnabled(true);
    layout.setAutoMeasureEnabled(true);
    this.guessLikeRecyclerView.setLayoutManager(layout);

    DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    Drawable divider = getResources().getDrawable(R.drawable.recyclerview_divider);
    itemDecoration.setDrawable(divider);
    this.guessLikeRecyclerView.addItemDecoration(itemDecoration);

    this.guessLikeRecyclerView.setHasFixedSize(true);
    // With nested scrolling off, the outer list handles vertical scrolling for the suggestion
    // list.
    this.guessLikeRecyclerView.setNestedScrollingEnabled(false);
    this.guessLikeAdapter = new GuessLikeAdapter(R.layout.guess_like_item, this.guessLikeList);
    this.guessLikeAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    this.guessLikeAdapter.isFirstOnly(true);
    this.guessLikeAdapter.setEnableLoadMore(false);
    // Load-more is turned off on this inner adapter. Paging goes through mRefreshLayout and
    // onLoadMore instead.
    this.guessLikeAdapter.disableLoadMoreIfNotFullPage(this.guessLikeRecyclerView);
    this.guessLikeAdapter.setOnItemChildClickListener(this.guessLikeItemClickListener);
    this.guessLikeAdapter.setFooterView(getFooterView());
    this.guessLikeRecyclerView.setAdapter(this.guessLikeAdapter);

    // The five section views become the items of the outer list, which the scroll-to-top button
    // returns to position 0.
    this.pageAdapter = new BaseRecyclerAdapter(this.pageViews);
    this.pageAdapter.setItemSpace(10);
    this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    this.mRecyclerView.setAdapter(this.pageAdapter);
    this.mRecyclerView.setHasFixedSize(true);
    this.mRecyclerView.setEnableConflict(true);
    this.mRecyclerView.setEnableParentChain(false);
    this.mRecyclerView.setEnableChildChain(true);
    this.mRecyclerView.addOnScrollListener(this.scrollListener);
  }

  public final void setupTopItem(TextView tx) {
    // The defaults are those of top_item_0, and any id not matched below also gets them.
    int pos = 0;
    int drawable = R.mipmap.ic_share_qzone;
    int texId = R.string.top_label_0;

    int id = tx.getId();
    if (id == R.id.top_item_1) {
      pos = 1;
      drawable = R.mipmap.ic_share_save;
      texId = R.string.top_label_1;
    } else if (id == R.id.top_item_2) {
      pos = 2;
      drawable = R.mipmap.ic_share_save_white;
      texId = R.string.top_label_2;
    } else if (id == R.id.top_item_3) {
      pos = 3;
      drawable = R.mipmap.ic_share_token;
      texId = R.string.top_label_3;
    }

    Drawable img = getResources().getDrawable(drawable);
    // Icons are 0.9 × baseSize square, so 90 px when baseSize is 100.
    img.setBounds(0, 0, (int)(baseSize * 0.9D), (int)(baseSize * 0.9D));
    tx.setCompoundDrawables(null, img, null, null);
    tx.setCompoundDrawablePadding(10);

    tx.setText(getString(texId));
    // The index stored here is read back by categoryClickListener to pick the entry in
    // categoryList.
    tx.setTag(pos);
    tx.setOnClickListener(this.categoryClickListener);
  }

  public final void setupHotItem(TextView tx) {
    // The defaults are those of hot_item_0, and any id not matched below also gets them.
    int pos = 0;
    int drawable = R.mipmap.ic_share_moment;
    int texId = R.string.hot_label_0;

    int id = tx.getId();
    if (id == R.id.hot_item_1) {
      pos = 1;
      drawable = R.mipmap.ic_share_moments;
      texId = R.string.hot_label_1;
    } else if (id == R.id.hot_item_2) {
      pos = 2;
      drawable = R.mipmap.ic_share_qq;
      texId = R.string.hot_label_2;
    } else if (id == R.id.hot_item_3) {
      pos = 3;
      drawable = R.mipmap.ic_share_qq_white;
      texId = R.string.hot_label_3;
    }

    Drawable img = getResources().getDrawable(drawable);
    img.setBounds(0, 0, (int)(baseSize * 0.9D), (int)(baseSize * 0.9D));
    tx.setCompoundDrawables(null, img, null, null);
    tx.setCompoundDrawablePadding(10);

    tx.setText(getString(texId));
    tx.setTag(pos);
    // A tag is set, but iconClickListener works out the index from the view id again.
    tx.setOnClickListener(this.iconClickListener);
  }

  public final void loadBanners() {
    JsonCallback callback = new JsonCallback() {
      @Override
      public void onSuccess(String json) {
        try {
          List<BannerBean> beans = JSON.parseArray(json, BannerBean.class);
          // A null or empty result keeps the earlier iconBanners and only ends the refresh.
          if ((beans == null) || (beans.size() <= 0)) {
            HomeFragment.this.finishRefresh();
            return;
          }

          // Stored for iconClickListener, which maps hot items 0 to 3 onto this list.
          HomeFragment.this.iconBanners = beans;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(Exception e) {
        HomeFragment.this.finishRefresh();
      }
    };
    OkHttpUtils.post()
      .url("https://api.backend.example/app/api/v1/activitys/banners2")
      .addParams("rid", AppUtils.getRid())
      .build()
      .execute(callback);
  }

  public static void setupBanner(HomeFragment fragment) {
    // Does nothing until bannerImageUrls is set. Calling it again puts a new adapter on the pager.
    if (fragment.bannerImageUrls != null) {
      fragment.bannerPager.setAdapter(fragment.new BannerPagerAdapter());
      fragment.bannerPager.setBoundaryCaching(true);
      // Auto-scroll and the indicator are used only with two or more images. A single image also
      // has looping turned off, so it stays fixed.
      if (fragment.bannerImageUrls.size() > 1) {
        fragment.bannerIndicator.setViewPager(fragment.bannerPager);
        fragment.bannerPager.startAutoScroll();
      } else {
        fragment.bannerPager.setBoundaryLooping(false);
        fragment.bannerPager.stopAutoScroll();
      }
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  public final void loadGuessLikeList() {
    // Paging values are read once for the request. The callback checks that request's page number,
    // as load-more may bump pageNum before the response arrives.
    int number = this.pageNum;
    int size = this.pageSize;

    JsonCallback callback = new JsonCallback() {
      @Override
      public void onSuccess(String json) {
        try {
          List<GuessLikeBean> beans = JSON.parseArray(json, GuessLikeBean.class);
          // Page 1 replaces the list with the parsed result, even if that result is null or empty.
          // Later pages append only a non-empty result.
          if (number == 1) {
            HomeFragment.this.guessLikeList = beans;
            HomeFragment.this.guessLikeAdapter.setNewData(HomeFragment.this.guessLikeList);
          } else if ((beans != null) && (beans.size() > 0)) {
            HomeFragment.this.guessLikeList.addAll(beans);
            HomeFragment.this.guessLikeAdapter.notifyDataSetChanged();
          }
          // The outer list is refreshed too, since the footer section's height changes with the
          // number of suggestions.
          HomeFragment.this.pageAdapter.notifyDataSetChanged();
          HomeFragment.this.mRefreshLayout.finishLoadMore();
        } catch (Exception e) {
          e.printStackTrace();
          // A parse error goes to the same path as a failed request, which rebinds the current
          // list and ends load-more.
          onFailure(-1, "json is null");
        }
      }

      @Override
      public void onFailure(int code, String msg) {
        // Rebinding the current list keeps the adapter's data unchanged after a failure.
        HomeFragment.this.guessLikeAdapter.setNewData(HomeFragment.this.guessLikeList);
        HomeFragment.this.pageAdapter.notifyDataSetChanged();
        HomeFragment.this.mRefreshLayout.finishLoadMore();
      }
    };
    String para = AppUtils.getPara(CoreApplication.appContext);
    String utoken = AppUtils.getUserToken();
    // The sign covers fixed values, para, the user token and today's date formatted yyyy-MM-dd, so
    // it changes each day. The same para and utoken are also sent as plain parameters.
    String md5str = SignUtils.sign(new String[] { "0", para, "random", "0", utoken, AppUtils.formatDate("yyyy-MM-dd") });

    OkHttpUtils.post()
      .url("https://api.backend.example/app/api/v2/helps/like2")
      .addParams("pageNum", number + "")
      .addParams("pageSize", size + "")
      .addParams("ptype", "0")
      .addParams("para", para)
      .addParams("sort", "random")
      .addParams("token", md5str)
      .addParams("utoken", utoken)
      .addParams("utype", "0")
      .build()
      .execute(callback);
  }

  @Override
  public void onLoadMore()
  {
    // At most three more pages load. pageNum goes 1→2→3→4, and the call that finds pageNum at 4
    // stops load-more.
    if (this.pageNum <= 3) {
      this.pageNum += 1;
      loadGuessLikeList();
    } else {
      this.mRefreshLayout.finishLoadMore();
      // Switching the model to NONE stops further load-more calls from the refresh layout.
      this.mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
    }
  }

  public final void loadSearchHint() {
    JsonCallback callback = new JsonCallback() {
      @Override
      public void onError(Exception e) {
        super.onError(e);
      }

      @Override
      public void onSuccess(String hint) {
        // An empty reply keeps the current hint. A non-empty one is shown and also saved under
        // "searchbar_hint".
        if (!TextUtils.isEmpty(hint)) {
          HomeFragment.this.searchHint = hint;
          HomeFragment.this.updateSearchHint();
          SignUtils.saveString(HomeFragment.this.getContext(), "searchbar_hint", HomeFragment.this.searchHint);
        }
      }
    };
    OkHttpUtils.post()
      .url("https://api.backend.example/app/api/v1/shops/searchTag")
      .build()
      .execute(callback);
  }

  public final void updateSearchHint() {
    // The two spaces after the placeholder separate the icon from the hint text.
    String str = "[icon]  " + this.searchHint;

    // The "[icon]" placeholder is replaced by the search icon
    SpannableString spannableString = new SpannableString(str);
    Drawable d = getResources().getDrawable(R.mipmap.ic_sort_desc);
    d.setBounds(0, 0, baseSize / 3, baseSize / 3);
    // The span covers characters 0 to 6, exactly the six characters of "[icon]". Changing that
    // prefix means changing the end index too.
    spannableString.setSpan(new VerticalImageSpan(d, VerticalImageSpan.ALIGN_BASELINE), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

    this.searchBar.setText(spannableString);
  }

  @Override
  public void onClick(View v)
  {
    // Each case matches a view that was given this fragment as its click listener in initData or
    // initView.
    switch (v.getId()) {
      case R.id.move_top:
        // The button is hidden before scrolling starts.
        hideTopButton();
        this.mRecyclerView.smoothScrollToPosition(0);
        break;
      case R.id.search_bar:
        startActivity(new Intent(getActivity(), SearchActivity.class));
        SignUtils.reportEvent(0, "");
        break;
      case R.id.zqgl:
        AppUtils.startWebPage(getContext(), LocalHtmlActivity.class, "赚钱攻略", AppUtils.getEarnMoneyUrl(), true);
        break;
      case R.id.sqgl:
        AppUtils.startWebPage(getContext(), LocalHtmlActivity.class, "省钱攻略", AppUtils.getSaveMoneyUrl(), true);
        SignUtils.reportEvent(1, "");
    }
  }

  @Override
  public void onPageSelected(int position)
  {
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("HomeFragment");
    // bannerPager is only set in createPageViews, so it may still be null here.
    if (this.bannerPager != null) {
      this.bannerPager.stopAutoScroll();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("HomeFragment");
    if ((this.bannerImageUrls != null) && (this.bannerImageUrls.size() > 1)) {
      // Restarts the auto-scroll that onPause stopped, as setupBanner started it.
      this.bannerPager.startAutoScroll();
    }
  }

  public View.OnClickListener rankClickListener = view -> {
    // Both buttons open the same activity. They differ in title, sltype and background, and each
    // background is the image that createPageViews loaded into that button.
    switch (view.getId()) {
      case R.id.jing_btn:
      {
        Intent intent = new Intent();
        intent.setClass(CoreApplication.appContext, JingxuanActivity.class);
        intent.putExtra("title", "精选推荐");
        intent.putExtra("sltype", 1505);
        intent.putExtra("bg", R.mipmap.ic_setting);
        startActivity(intent);
        break;
      }
      case R.id.ming_btn:
      {
        Intent intent = new Intent();
        intent.setClass(CoreApplication.appContext, JingxuanActivity.class);
        intent.putExtra("title", "明星榜单");
        intent.putExtra("sltype", 1507);
        intent.putExtra("bg", R.mipmap.ic_share_link);
        startActivity(intent);
      }
    }
  };

  public View.OnClickListener iconClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The four hot items map to indices 0 to 3. A hot item with no icon banner at its index
      // does nothing.
      if ((HomeFragment.this.iconBanners == null) || (HomeFragment.this.iconBanners.size() <= 0)) {
        return;
      }

      int pos = 0;
      int id = v.getId();
      if (id == R.id.hot_item_1)
        pos = 1;
      else if (id == R.id.hot_item_2)
        pos = 2;
      else if (id == R.id.hot_item_3) {
        pos = 3;
      }
      if (pos >= HomeFragment.this.iconBanners.size()) {
        return;
      }

      BannerBean bean = HomeFragment.this.iconBanners.get(pos);
      if (bean != null) {
        HomeFragment.this.handleBannerClick(bean);
        SignUtils.reportEvent(7, bean.getBname());
      }
    }
  };
  public View.OnClickListener bannerClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      int index = HomeFragment.this.bannerPager.getCurrentItem();
      if ((HomeFragment.this.topBanners != null) && (HomeFragment.this.topBanners.size() > 0)) {
        BannerBean bean = HomeFragment.this.topBanners.get(index);
        if (bean != null) {
          HomeFragment.this.handleBannerClick(bean);
          SignUtils.reportEvent(5, bean.getBname());
        }
      }
    }
  };

  public View.OnClickListener categoryClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The tag is the index that setupTopItem stored, from 0 to 3.
      int index = (Integer)v.getTag();
      CategoryBean category = HomeFragment.this.categoryList.get(index);

      Intent intent;
      // Categories with a positive typeId open TypeActivity with their materiel id. Any other
      // category opens TypeSectionActivity with only its name.
      if (category.typeId > 0) {
        intent = new Intent(HomeFragment.this.getContext(), TypeActivity.class);
        intent.putExtra("materiel_id", category.materielId);
      } else {
        intent = new Intent(HomeFragment.this.getContext(), TypeSectionActivity.class);
      }
      intent.putExtra("materiel_name", HomeFragment.this.getResources().getString(category.nameRes));
      SignUtils.reportEvent(3, category.eventName);
      SignUtils.reportClick(HomeFragment.this.getContext(), 10);
      HomeFragment.this.startActivity(intent);
    }
  };

  public BaseQuickAdapter.OnItemChildClickListener wareItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      // The position indexes wareList directly, the same list the horizontal adapter was built on.
      if ((HomeFragment.this.wareList == null) || (HomeFragment.this.wareList.size() <= 0)) {
        return;
      }

      WareBean bean = HomeFragment.this.wareList.get(position);
      HomeFragment.this.openWareDetail(bean);
      SignUtils.reportEvent(8, bean.getSid());
    }
  };

  /**
   * An empty list or a failed conversion does nothing. Any exception is logged and dropped.
   */
  public BaseQuickAdapter.OnItemChildClickListener guessLikeItemClickListener = (adapter, view, position) -> {
    try {
      if ((guessLikeList == null) || (guessLikeList.size() <= 0)) {
        return;
      }

      GuessLikeBean bean = guessLikeList.get(position);
      if (bean != null) {
        // The suggestion is converted to a WareBean and passed to the detail screen as JSON under
        // "data", the same format that handleBannerClick and openWareDetail use.
        WareBean ware = GuessLikeBean.parse(bean);
        if (ware != null) {
          Intent intent = new Intent(CoreApplication.appContext, DetailActivity.class);
          intent.putExtra("data", JSON.toJSONString(ware));
          startActivity(intent);
          return;
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  };

  public final void handleBannerClick(BannerBean bean) {
    // The click is reported with the banner type for every type, including types that then do
    // nothing.
    int type = bean.getBtype();
    SignUtils.reportClick(getContext(), type);
    Intent intent;
    switch (type) {
      case 0:
        // Type 0 opens the link as it stands. Type 3 first checks that the link is not empty.
        AppUtils.openLink(getContext(), bean.getLinks());
        break;

      case 1:
        // Type 1 carries a goods record as JSON in shops. An empty or unparsable value opens
        // nothing.
        String shops = bean.getShops();
        if (TextUtils.isEmpty(shops)) return;
        WareBean ware = JSON.parseObject(shops, WareBean.class);
        if (ware == null) return;

        intent = new Intent(getContext(), DetailActivity.class);
        intent.putExtra("data", JSON.toJSONString(ware));
        startActivity(intent);
        break;

      case 2:
        intent = new Intent(getContext(), BannerListActivity.class);
        // Type 2 treats links as a numeric section id. A non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        intent.putExtra("section", Integer.parseInt(bean.getLinks()));
        intent.putExtra("title", bean.getBname());
        startActivity(intent);
        break;

      case 3:
        String link = bean.getLinks();
        if (TextUtils.isEmpty(link)) return;
        AppUtils.openLink(getContext(), link);
    }
  }

  public final void openWareDetail(WareBean ware)
  {
    if (ware != null) {
      Intent intent = new Intent(getActivity(), DetailActivity.class);
      intent.putExtra("data", JSON.toJSONString(ware));
      intent.putExtra("reqcode", 2019);
      // The detail screen is started for a result with request code 2019. onActivityResult only
      // passes it to the superclass.
      startActivityForResult(intent, 2019);
    }
    // The click is reported even when ware is null and nothing opens.
    SignUtils.reportClick(getContext(), 30);
  }

  public class BannerPagerAdapter extends PagerAdapter {
    public BannerPagerAdapter() {
    }

    @Override
    public int getCount() {
      // With no URLs the pager has no pages.
      return HomeFragment.this.bannerImageUrls == null ? 0 : HomeFragment.this.bannerImageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
      // instantiateItem returns the ImageView itself, so each page's key is its view.
      return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
      ImageView img = new ImageView(HomeFragment.this.getContext());
      img.setLayoutParams(new ViewGroup.LayoutParams(HomeFragment.this.screenWidth, HomeFragment.this.bannerHeight));
      String url;
      if (HomeFragment.this.bannerImageUrls != null) {
        url = HomeFragment.this.bannerImageUrls.get(position);
        // Any URL whose last three characters are "gif" loads as an animated GIF through Glide.
        // All other URLs go to SignUtils.loadImage.
        if (url.endsWith("gif")) {
          Context context = HomeFragment.this.getContext();
          try {
            RequestOptions options = CoreApplication.getImageOptions().override(-1, -1).centerCrop();
            Glide.with(context).asGif().load(url).apply(options).into(img);
          } catch (Exception e) {
            e.printStackTrace();
          }
          img.setPadding(0, 0, 0, 0);
        } else {
          SignUtils.loadImage(HomeFragment.this.getContext(), url, img);
        }
      }
      container.addView(img);
      // Every page shares bannerClickListener, which reads the pager's current item instead of
      // this position.
      img.setOnClickListener(HomeFragment.this.bannerClickListener);
      return img;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
      // Removes the view that instantiateItem added for this page.
      container.removeView((View)object);
    }
  }

  @Override
  public void onRefresh() {
    // Ignore pull-to-refresh within 3 seconds of the last finished refresh
    if (System.currentTimeMillis() - this.lastRefreshTime < 3000L) {
      // The early exit still calls finishRefresh, which resets lastRefreshTime. For example, pulls
      // 2 s apart keep getting skipped, because each one restarts the 3 s window.
      finishRefresh();
      return;
    }

    loadSearchHint();
    SignUtils.requestBanners(new BannerLoadCallback(this));
    loadBanners();
    SignUtils.requestWares(14, -1, 0, 0, 1, 500, new WareListCallback(this));
  }

  public void finishRefresh() {
    // The spinner is stopped only while a refresh is running. The time is stamped in every case.
    if ((this.mRefreshLayout != null) && (this.mRefreshLayout.isRefreshing())) {
      this.mRefreshLayout.finishRefresh();
    }
    this.lastRefreshTime = System.currentTimeMillis();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
  }
}
