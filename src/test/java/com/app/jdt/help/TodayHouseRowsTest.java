/*
 * Builds building groups with numbered rooms and runs them through
 * StatusHouseModel.getResultModel, once with a full-day fragment and once with an hourly fragment,
 * then checks the rows by turning them into one string. The fragment is passed to getResultModel,
 * so each test sets the fragment's helper field before the call. describe writes each row in
 * brackets: a room cell prints its house number, and any other cell prints the group name and its
 * child count.
 */
package com.app.jdt.help;

import static org.junit.Assert.assertEquals;

import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.entity.StatusHouseGroup;
import com.app.jdt.fragment.TodayHouseFullFragment;
import com.app.jdt.fragment.TodayHouseHourFragment;
import com.app.jdt.model.StatusHouseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The room status board lists each building's rooms four to a row: the full-day board puts a
 * title row before each building, the hourly board puts the building as a tile in the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TodayHouseRowsTest {

    /**
     * Rooms are named by the building name plus 1 to rooms, so building("A", 2) gives A1 and A2.
     * With zero rooms the room list is empty, not null. With no subs the sub list is null, not an
     * empty list.
     */
    private static StatusHouseGroup building(String name, int rooms, StatusHouseGroup... subs) {
        StatusHouseGroup group = new StatusHouseGroup();
        group.setHymc(name);
        List<StatusHouseChild> list = new ArrayList<>();
        for (int i = 1; i <= rooms; i++) {
            StatusHouseChild room = new StatusHouseChild();
            room.setHouseNo(name + i);
            list.add(room);
        }
        group.setRoomSituactionInfoList(list);
        group.setSubs(subs.length == 0 ? null : Arrays.asList(subs));
        return group;
    }

    private static String describe(List<StatusHouseChild[]> rows) {
        StringBuilder sb = new StringBuilder();
        for (StatusHouseChild[] row : rows) {
            sb.append('[');
            for (StatusHouseChild cell : row) {
                // Flag 2 marks a room cell. Any other flag prints as a group cell, "#" plus the
                // name and getSizeChild, such as "#A(5)". The space after each cell is why a row
                // reads "[A5 ]".
                sb.append(cell.getFlag() == 2 ? cell.getHouseNo() : "#" + cell.getHymc() + "(" + cell.getSizeChild() + ")").append(' ');
            }
            sb.append(']');
        }
        return sb.toString();
    }

    @Test
    public void fullDayBoardHasTitleRowThenRowsOfFourPerBuilding() {
        TodayHouseFullFragment fragment = new TodayHouseFullFragment();
        fragment.houseHelp = new TodayHouseHelp(fragment);
        // A has five rooms and one sub-building C with one room. B has no rooms, so its absence
        // from the expected string checks the empty case.
        List<StatusHouseGroup> groups = Arrays.asList(building("A", 5, building("C", 1)), building("B", 0));

        List<StatusHouseChild[]> rows = new StatusHouseModel().getResultModel(fragment, groups);

        // a building without rooms gets no title row; sub-buildings follow their parent
        assertEquals("[#A(5) ][A1 A2 A3 A4 ][A5 ][#C(1) ][C1 ]", describe(rows));
        // The title row's only cell carries flag 1, while the room cells carry flag 2.
        assertEquals(1, rows.get(0)[0].getFlag());
    }

    @Test
    public void hourlyBoardPutsTheBuildingTileInTheRows() {
        TodayHouseHourFragment fragment = new TodayHouseHourFragment();
        fragment.houseHelper = new TodayHouseHourHelp(fragment);
        List<StatusHouseGroup> groups = Arrays.asList(building("A", 3), building("B", 2));

        List<StatusHouseChild[]> rows = new StatusHouseModel().getResultModel(fragment, groups);

        // The group tile takes the first cell of its own row: A's tile and three rooms fill four
        // cells, and B starts a new row.
        assertEquals("[#A(3) A1 A2 A3 ][#B(2) B1 B2 ]", describe(rows));
        // On the hourly board the building tile carries flag 4.
        assertEquals(4, rows.get(1)[0].getFlag());
    }
}
