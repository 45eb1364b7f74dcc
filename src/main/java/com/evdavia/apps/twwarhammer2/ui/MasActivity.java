/*
 * Shows a four-page swipe screen in which each page promotes one related guide app with a title, a
 * text, an image and a button that opens its store page. onCreate binds the layout and sets a
 * SectionsPagerAdapter on the pager. The adapter creates a PlaceholderFragment for each position
 * and passes the position as an argument. Each fragment uses that argument as the index into four
 * parallel arrays, so the page count and the array lengths must stay equal.
 */
package com.evdavia.apps.twwarhammer2.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdavia.apps.twwarhammer2.R;
import com.squareup.picasso.Picasso;

public class MasActivity extends BaseActivityWarhammer {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    @BindView(R.id.container)
    protected ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper);
        ButterKnife.bind(this);

        // getSupportFragmentManager matches the support Fragment class the pages extend.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
    }

    @OnClick(R.id.btnVolver)
    public void onClickVolver(View view) {
        finish();
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * Argument key carrying the page index; it is read both when the view is built and when
         * the button is clicked.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        @BindView(R.id.txtTitulo)
        protected TextView txtTitulo;

        @BindView(R.id.txtInfo)
        protected TextView txtInfo;

        @BindView(R.id.btnIr)
        protected Button btnIr;

        @BindView(R.id.imagenHelper)
        protected ImageView imagenHelper;

        /**
         * Four parallel arrays indexed by page number: entry i of each one describes page i.
         */
        protected String[] titulos;
        protected String[] textos;
        protected String[] urls;
        protected int[] imagenes;

        public PlaceholderFragment() {
        }

        /**
         * Passes the index through the arguments bundle instead of a constructor parameter, and
         * Android restores that bundle when it recreates the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_mas, container, false);
            // Binding to rootView fills the annotated fields before they are used below.
            ButterKnife.bind(this, rootView);

            // The arrays are rebuilt on every view creation. The fourth title and text come from
            // string resources; the others are fixed text.
            titulos = new String[]{"Guide Total War Warhammer II Pro", "Guide Total War Warhammer II with Ads", "Guide Total War Warhammer I Pro", getActivity().getApplicationContext().getString(R.string.tit_1)};
            textos = new String[]{"Guide Total War Warhammer II NO PUBLI! NO ADS! ", "Guide Total War Warhammer II, include ads", "Guide Total War Warhammer I  NO PUBLI! NO ADS! ", getActivity().getApplicationContext().getString(R.string.exp_tit1)};
            imagenes = new int[]{R.drawable.h_wh2_np, R.drawable.h_wh2, R.drawable.h_wh1np, R.drawable.h_wh1};
            urls = new String[]{"https://play.google.com/store/apps/details?id=com.evdavia.apps.twwarhammer2premium", "https://play.google.com/store/apps/details?id=com.evdavia.apps.twwarhammer2", "https://play.google.com/store/apps/details?id=com.evdavia.apps.twwarhammerpremium", "https://play.google.com/store/apps/details?id=com.evdavia.apps.twwarhammer"};

            // An index outside 0 to 3 would throw ArrayIndexOutOfBoundsException, but the adapter
            // only supplies positions below getCount, which is 4.
            int i = getArguments().getInt(ARG_SECTION_NUMBER);
            txtTitulo.setText(titulos[i]);
            txtInfo.setText(textos[i]);
            Picasso.with(getContext()).load(imagenes[i]).into(imagenHelper);

            btnIr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The index is read again from the arguments at click time, which gives the
                    // same page's address. ACTION_VIEW lets the system choose an app to open it.
                    intent.setData(Uri.parse(urls[getArguments().getInt(ARG_SECTION_NUMBER)]));
                    startActivity(intent);
                }
            });

            return rootView;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position
            // and reuses existing ones, so each page's index is fixed when the page is first
            // created.
            return PlaceholderFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Must match the length of the fragment's arrays, since a larger value would index
            // past them.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 3 return null.
            String vTitle = null;
            switch (position) {
                case 0:
                    vTitle = "SECTION 1";
                    break;
                case 1:
                    vTitle = "SECTION 2";
                    break;
                case 2:
                    vTitle = "SECTION 3";
                    break;
                case 3:
                    vTitle = "SECTION 4";
                    break;
            }
            return vTitle;
        }
    }
}
