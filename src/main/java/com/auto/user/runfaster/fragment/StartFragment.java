/*
 * Builds a start screen whose search button and first card both open the AdvancedSearch activity,
 * while a second card only prints a line to standard output. onCreateView inflates the layout,
 * asks for an options menu and wires the three click listeners. onCreateOptionsMenu then adds the
 * log_menu items, and onOptionsItemSelected passes every item back to the superclass.
 */
package com.auto.user.runfaster.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.auto.user.runfaster.R;
import com.auto.user.runfaster.views.AdvancedSearch;

public class StartFragment extends Fragment {


    /**
     * The framework recreates fragments through this no-argument constructor, so any state must
     * come from arguments or saved instance state, not from constructor parameters.
     */
    public StartFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.start_fragment_new, container, false);
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment, so
        // the log_menu items would not appear.
        setHasOptionsMenu(true);
        setMenuVisibility(true);

        FloatingActionButton mSearch = (FloatingActionButton) view.findViewById(R.id.search);
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    System.out.println("*********Enter*************");
                    // getActivity() supplies the context for the Intent. The surrounding try block
                    // discards any exception from building or starting it, so a failed launch
                    // leaves the screen unchanged.
                    Intent intent = new Intent(getActivity(), AdvancedSearch.class);
                    startActivity(intent);
                } catch (Exception e) {
                }

            }
        });

        CardView mInterstView = (CardView) view.findViewById(R.id.card_view_intrestprofile);
        mInterstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    System.out.println("*********Enter one*************");
                    Intent intent = new Intent(getActivity(), AdvancedSearch.class);
                    startActivity(intent);
                } catch (Exception e) {
                    System.out.println("*********catch*************"+e);
                }

            }
        });



        CardView mInterstonce = (CardView) view.findViewById(R.id.card_view_intrestonce);
        mInterstonce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    System.out.println("*********Enter two*************");
                } catch (Exception e) {
                    System.out.println("*********catchtwo*************"+e);
                }

            }
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.log_menu, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.music_icon) {
        }

        // No item is consumed here: the result is whatever the superclass returns, so the hosting
        // activity can still handle the item.
        return super.onOptionsItemSelected(item);
    }




}
