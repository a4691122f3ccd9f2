/*
 * Builds WfpSwipAdapter, the unallotted view, from buildings and their rooms, binds group and
 * child holders by hand in a plain activity and clicks their check boxes. The selection listener
 * copies each reported set into told. The adapter also writes isChecked on the room and building
 * objects, so the tests check both the reported set and those flags. The last test checks
 * YqjSwipAdapter's summary over cleaned entries.
 */
package com.app.jdt.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;
import com.app.jdt.interfaces.OnSelectListener;
import com.app.jdt.model.WfpModel;
import com.app.jdt.model.YfpModel;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Housekeeping allotment: rooms are picked per building (group) or one by one, the bottom bar is
 * told the whole selection, and a building counts as picked only when all its rooms are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CleanAllotSelectionTest {

    private Activity activity;
    private FrameLayout parent;
    /**
     * The last set reported to the listener; it stays null until the first report.
     */
    private HashSet<HotelCleanScheduleDetailsEntity> told;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    private static HotelCleanScheduleDetailsEntity room(double score) {
        HotelCleanScheduleDetailsEntity room = new HotelCleanScheduleDetailsEntity();
        // Every room gets the same house status, and only its score differs.
        room.setHouseStatus("320,411");
        room.setScore(score);
        return room;
    }

    private WfpSwipAdapter unallotted(WfpModel.ResultEntity... buildings) {
        List<ExpandAdapter.Entry<WfpModel.ResultEntity, List<HotelCleanScheduleDetailsEntity>>> entries = new ArrayList<>();
        // Each entry pairs a building with the same room list object that the building holds.
        for (WfpModel.ResultEntity b : buildings) entries.add(new ExpandAdapter.Entry<>(b, b.getHotelCleanScheduleDetails()));
        WfpSwipAdapter adapter = new WfpSwipAdapter(activity, entries);
        adapter.setSelectListener(new OnSelectListener() {
            @Override
            public void onItemsSelected(HashSet<HotelCleanScheduleDetailsEntity> list) {
                // The reported set is copied, so told keeps the selection as it stood at that
                // click even if the adapter changes its own set later.
                told = new HashSet<>(list);
            }
        });
        return adapter;
    }

    private static WfpModel.ResultEntity building(HotelCleanScheduleDetailsEntity... rooms) {
        WfpModel.ResultEntity b = new WfpModel.ResultEntity();
        b.setGardenName("A栋");
        b.setHotelCleanScheduleDetails(new ArrayList<>(Arrays.asList(rooms)));
        return b;
    }

    @Test
    public void buildingCheckboxPicksAndDropsAllItsRooms() {
        HotelCleanScheduleDetailsEntity r1 = room(2), r2 = room(3), other = room(5);
        WfpSwipAdapter adapter = unallotted(building(r1, r2), building(other));
        // Only group 0 is bound, so its check box reaches that building's two rooms and leaves the
        // second building's room untouched.
        WfpSwipAdapter.GroupHolder group = (WfpSwipAdapter.GroupHolder) adapter.createGroupViewHolder(parent);
        adapter.bindGroupViewHolder(group, 0, false);

        // The first click picks the building and reports both of its rooms; the second click drops
        // them and reports an empty set.
        group.mCbSelect.performClick();
        assertEquals(new HashSet<>(Arrays.asList(r1, r2)), told);
        assertTrue(r1.isChecked && r2.isChecked);
        assertFalse(other.isChecked);

        group.mCbSelect.performClick();
        assertTrue(told.isEmpty());
        assertFalse(r1.isChecked || r2.isChecked);
    }

    @Test
    public void buildingIsPickedOnlyWhenEveryRoomIs() {
        HotelCleanScheduleDetailsEntity r1 = room(2), r2 = room(3);
        WfpModel.ResultEntity b = building(r1, r2);
        WfpSwipAdapter adapter = unallotted(b);
        // Two child holders are bound to the first and second room of group 0.
        WfpSwipAdapter.ChildHolder first = (WfpSwipAdapter.ChildHolder) adapter.createChildViewHolder(parent);
        WfpSwipAdapter.ChildHolder second = (WfpSwipAdapter.ChildHolder) adapter.createChildViewHolder(parent);
        adapter.bindChildViewHolder(first, 0, 0);
        adapter.bindChildViewHolder(second, 0, 1);

        // Worked sequence: picking the first room reports {r1} and the building stays unpicked;
        // adding the second reports {r1, r2} and marks the building picked; dropping the first
        // reports {r2} and unmarks the building.
        first.mCbSelect.performClick();
        assertEquals(new HashSet<>(Arrays.asList(r1)), told);
        assertFalse(b.isChecked);

        second.mCbSelect.performClick();
        assertEquals(new HashSet<>(Arrays.asList(r1, r2)), told);
        assertTrue(b.isChecked);

        first.mCbSelect.performClick();
        assertEquals(new HashSet<>(Arrays.asList(r2)), told);
        assertFalse(b.isChecked);
    }

    @Test
    public void cleanedSummaryCountsPeopleRoomsAndScore() {
        // Worked summary: two entries give 2 people, 5 + 4 = 9 rooms and 3.5 + 4.0 = 7.5 score.
        YfpModel.ResultEntry a = new YfpModel.ResultEntry(), b = new YfpModel.ResultEntry();
        a.setAlreadyCleanNum(5);
        a.setAlreadyCompateScore(3.5);
        b.setAlreadyCleanNum(4);
        b.setAlreadyCompateScore(4.0);
        List<ExpandAdapter.Entry<YfpModel.ResultEntry, List<HotelCleanScheduleDetailsEntity>>> entries = new ArrayList<>();
        entries.add(new ExpandAdapter.Entry<YfpModel.ResultEntry, List<HotelCleanScheduleDetailsEntity>>(a, new ArrayList<HotelCleanScheduleDetailsEntity>()));
        entries.add(new ExpandAdapter.Entry<YfpModel.ResultEntry, List<HotelCleanScheduleDetailsEntity>>(b, new ArrayList<HotelCleanScheduleDetailsEntity>()));

        // The child lists are empty, so every figure in the summary comes from the group entries.
        assertEquals("2人/9间/分值7.5", new YqjSwipAdapter(activity, entries).buildSummary());
    }
}
