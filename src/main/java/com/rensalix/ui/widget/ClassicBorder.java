/*
 * Draws a two-tone frame inside a ClipGroup from four edge bars, two square arc pieces and two
 * textured corner images, all sized from borderWidth. applyTheme gives each bar and arc a dark or
 * light grey and picks the corner texture from lightTheme, so it has to be called again after
 * lightTheme changes. layout runs on every size change through ClipGroup.sizeChanged and places
 * each piece against the current size.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.layout.anchor.Anchor;
import com.rensalix.layout.anchor.RectLayout;
import com.rensalix.asset.AssetLoader;
import com.rensalix.geom.Point;
import com.rensalix.geom.Size;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.ui.layout.ActorLayouts;
import com.rensalix.ui.layout.ImageDrawables;

@AutoFactory
public final class ClassicBorder extends ClipGroup
{
    private static final Color LIGHT_COLOR;
    private static final Color DARK_COLOR;
    /**
     * Thickness of each edge bar and side length of every corner and arc square.
     */
    private final float borderWidth;
    private final RoundedRectActor overlay;
    private final RoundedRectActor topEdge;
    private final RoundedRectActor bottomEdge;
    private final RoundedRectActor leftEdge;
    private final RoundedRectActor rightEdge;
    /**
     * Made by createEdge like the bars, so with radius 0 they are filled squares rather than arcs.
     */
    private final RoundedRectActor topLeftArc;
    private final RoundedRectActor bottomRightArc;
    private final Texture texture;
    /**
     * Used for both corner images when lightTheme is false.
     */
    private final Texture invertedTexture;
    private final Image cornerTop;
    private final Image cornerBottom;
    /**
     * Nothing watches this field; a change shows only after applyTheme runs.
     */
    public boolean lightTheme;

    /**
     * Order matters: lightTheme is set before createEdge reads it, and the edges are added as
     * children before the corner images, so scene2d draws the images over them.
     */
    public ClassicBorder(@Provided final AssetManager assetManager, @Provided final LoggerFactory loggerFactory, final float borderWidth) {
        this.lightTheme = true;
        this.borderWidth = borderWidth;
        this.overlay = null;
        this.topEdge = this.createEdge();
        this.bottomEdge = this.createEdge();
        this.leftEdge = this.createEdge();
        this.rightEdge = this.createEdge();
        this.topLeftArc = this.createEdge();
        this.bottomRightArc = this.createEdge();
        final Logger logger = loggerFactory.getLogger(this.getClass());
        this.texture = AssetLoader.loadAsset(logger, assetManager, "classicBorderHalf.png", Texture.class);
        this.invertedTexture = AssetLoader.loadAsset(logger, assetManager, "classicBorderHalfInverse.png", Texture.class);
        (this.cornerTop = new Image(this.texture)).addAction(Actions.rotateBy(180.0f));
        this.addActor(this.cornerTop);
        (this.cornerBottom = new Image(this.texture)).addAction(Actions.rotateBy(180.0f));
        this.addActor(this.cornerBottom);
        // Replaces the dark placeholder color createEdge gave every bar and arc.
        this.applyTheme();
    }

    /**
     * In the light theme the top and right bars and bottomRightArc get DARK_COLOR and the rest
     * LIGHT_COLOR; with lightTheme false each choice swaps and the inverted texture is used.
     */
    public final void applyTheme() {
        this.topEdge.color = this.pickDarkColor();
        this.rightEdge.color = this.pickDarkColor();
        this.bottomEdge.color = this.pickLightColor();
        this.leftEdge.color = this.pickLightColor();
        this.topLeftArc.color = this.pickLightColor();
        this.bottomRightArc.color = this.pickDarkColor();
        final Texture t = this.lightTheme ? this.texture : this.invertedTexture;
        ImageDrawables.setTexture(this.cornerTop, t);
        ImageDrawables.setTexture(this.cornerBottom, t);
    }

    /**
     * Adds the piece as a child at once, so child order follows the constructor's calls.
     */
    private RoundedRectActor createEdge() {
        final RoundedRectActor edge = new RoundedRectActor(0.0f, this.pickDarkColor());
        this.addActor(edge);
        return edge;
    }

    /**
     * pickDarkColor and pickLightColor return opposite colors and swap with the theme.
     */
    private Color pickDarkColor() {
        return this.lightTheme ? ClassicBorder.DARK_COLOR : ClassicBorder.LIGHT_COLOR;
    }

    private Color pickLightColor() {
        return this.lightTheme ? ClassicBorder.LIGHT_COLOR : ClassicBorder.DARK_COLOR;
    }

    @Override
    protected final void layout() {
        if (this.overlay != null) {
            ActorLayouts.resize(this.overlay, this.getSize());
            ActorLayouts.centerOn(this.overlay, new RectLayout(ActorLayouts.sizeOf(this.overlay), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor()).toRect());
        }
        // Corner images and arc squares are borderWidth on each side, and each axis picks its side
        // with place or placeFromEnd at offset 0.
        ActorLayouts.resize(this.cornerTop, Size.of(this.borderWidth, this.borderWidth));
        final RectLayout cornerTopLayout = new RectLayout(ActorLayouts.sizeOf(this.cornerTop), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor());
        ActorLayouts.centerOn(this.cornerTop, Point.of(cornerTopLayout.xAxis.placeFromEnd(0.0f), cornerTopLayout.yAxis.placeFromEnd(0.0f)));
        ActorLayouts.resize(this.cornerBottom, Size.of(this.borderWidth, this.borderWidth));
        final RectLayout cornerBottomLayout = new RectLayout(ActorLayouts.sizeOf(this.cornerBottom), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor());
        ActorLayouts.centerOn(this.cornerBottom, Point.of(cornerBottomLayout.xAxis.place(0.0f), cornerBottomLayout.yAxis.place(0.0f)));
        ActorLayouts.resize(this.topLeftArc, Size.of(this.borderWidth, this.borderWidth));
        final RectLayout topLeftArcLayout = new RectLayout(ActorLayouts.sizeOf(this.topLeftArc), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor());
        ActorLayouts.centerOn(this.topLeftArc, Point.of(topLeftArcLayout.xAxis.place(0.0f), topLeftArcLayout.yAxis.placeFromEnd(0.0f)));
        ActorLayouts.resize(this.bottomRightArc, Size.of(this.borderWidth, this.borderWidth));
        final RectLayout bottomRightArcLayout = new RectLayout(ActorLayouts.sizeOf(this.bottomRightArc), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor());
        ActorLayouts.centerOn(this.bottomRightArc, Point.of(bottomRightArcLayout.xAxis.placeFromEnd(0.0f), bottomRightArcLayout.yAxis.place(0.0f)));
        // Bars span the gap between corner squares: width 200 with borderWidth 8 gives top and
        // bottom bars 184 wide.
        final float innerWidth = this.getWidth() - this.borderWidth * 2.0f;
        this.topEdge.setWidth(innerWidth);
        this.topEdge.setHeight(this.borderWidth);
        final RectLayout topEdgeLayout = new RectLayout(ActorLayouts.sizeOf(this.topEdge), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor());
        ActorLayouts.centerOn(this.topEdge, Point.of(topEdgeLayout.xAxis.centered(), topEdgeLayout.yAxis.place(0.0f)));
        this.bottomEdge.setWidth(innerWidth);
        this.bottomEdge.setHeight(this.borderWidth);
        final RectLayout bottomEdgeLayout = new RectLayout(ActorLayouts.sizeOf(this.bottomEdge), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor());
        ActorLayouts.centerOn(this.bottomEdge, Point.of(bottomEdgeLayout.xAxis.centered(), bottomEdgeLayout.yAxis.placeFromEnd(0.0f)));
        // Likewise height 120 gives the side bars 104 tall, placed with toRectEndX and
        // toRectStartX at offset 0.
        final float innerHeight = this.getHeight() - this.borderWidth * 2.0f;
        this.leftEdge.setHeight(innerHeight);
        this.leftEdge.setWidth(this.borderWidth);
        ActorLayouts.centerOn(this.leftEdge, new RectLayout(ActorLayouts.sizeOf(this.leftEdge), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor()).toRectEndX(0.0f));
        this.rightEdge.setHeight(innerHeight);
        this.rightEdge.setWidth(this.borderWidth);
        ActorLayouts.centerOn(this.rightEdge, new RectLayout(ActorLayouts.sizeOf(this.rightEdge), Anchor.centerAnchor(), this.getSize(), Anchor.startAnchor()).toRectStartX(0.0f));
    }

    static {
        // Every ClassicBorder shares these two Color objects and assigns them to its bars by
        // reference, so they must not be changed in place.
        LIGHT_COLOR = Color.valueOf("#e4e4e4");
        DARK_COLOR = Color.valueOf("#939393");
    }
}
