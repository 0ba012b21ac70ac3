/*
 * Supplies the parts that MenuLayouts.layoutMenu places on a menu screen, top to bottom.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public interface MenuContent {
	Table getMainTable();
	Table getFooterTable();
	String getHeading();
	List<MenuItem> getMenuItems();
}
