package game;

import static game.Emulator.server;
import static game.Emulator.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import game.main.GameController;

public class WorldTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.startWithServer();
        Emulator.enterGame("ann", "Ann");
    }

    static Object field(Object effect, String name) throws Exception {
        Field f = effect.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(effect);
    }

    static int frame(Object effect) throws Exception {
        return ((Integer) field(effect, "frame")).intValue();
    }

    /** The latest running effect of that kind, or null. */
    static Sprite latest(Class kind) {
        Object[] all = Sprite.effects.toArray();
        for (int i = all.length - 1; i >= 0; i--) {
            if (kind.isInstance(all[i])) {
                return (Sprite) all[i];
            }
        }
        return null;
    }

    @Test
    public void effectsFromTheServerPlayTheirFramesOnTheCharacterAndRemoveThemselves() throws Exception {
        server.playEffect("Ann", 5, 2);
        assertTrue(waitFor(() -> latest(Effect.class) != null));
        Sprite played = latest(Effect.class);
        assertSame(Entity.getPlayer(), field(played, "target"));
        assertTrue(waitFor(() -> frame(played) > 0));
        assertTrue(waitFor(() -> !Sprite.effects.contains(played)));

        GameController.effectPlaying = true;
        Effect.spawnTimed(120, Entity.getPlayer(), 1);
        Sprite timed = (Sprite) Sprite.effects.lastElement();
        Thread.sleep(500);
        assertTrue(Sprite.effects.contains(timed));
        assertTrue(waitFor(() -> !Sprite.effects.contains(timed)));
        assertFalse(GameController.effectPlaying);

        Effect.spawnOnTarget(3, new Entity(), 100);
        Sprite orphan = (Sprite) Sprite.effects.lastElement();
        assertTrue(waitFor(() -> !Sprite.effects.contains(orphan)));

        MenuList targets = new MenuList();
        Point near = new Point(130, 110);
        targets.addElement(near);
        targets.addElement(new Point(500, 100));
        Trail.spawn(targets, new Point(100, 100), 0x00FF00);
        Sprite trail = (Sprite) Sprite.effects.lastElement();
        assertTrue(waitFor(() -> near.state > 0));
        assertTrue(waitFor(() -> !Sprite.effects.contains(trail)));
    }

    @Test
    public void aTrailFromTheServerDrawsItsPathThroughTheOthersInItsSecondColour() throws Exception {
        new TestClient(server.port(), "cat", "Cat");
        assertTrue(waitFor(() -> server.find("Cat") != null && GameData.findEntity(server.find("Cat").id) != null));
        server.moveCharacter("Cat", 160, 100);
        assertTrue(waitFor(() -> GameData.findEntity(server.find("Cat").id).x == 160));
        server.drawTrail("Ann", 0x00FF00);
        assertTrue(waitFor(() -> latest(Trail.class) != null));
        Sprite trail = latest(Trail.class);
        Sprite.effects.removeElement(trail);
        Image image = Image.createImage(GameController.width, GameController.height);
        GameData.scrollX = 0;
        GameData.scrollY = 0;
        trail.draw(new ScaledGraphics(image.getGraphics()));
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        boolean second = false;
        for (int i = 0; i < rgb.length; i++) {
            second |= (rgb[i] & 0xFFFFFF) == 0x00FF00;
        }
        assertTrue(second);
    }

    @Test
    public void groundItemsFindTheirOwnerAndLoseItWhenTheOwnerLeaves() throws Exception {
        TestClient bob = new TestClient(server.port(), "bob", "Bob");
        assertTrue(waitFor(() -> server.find("Bob") != null && GameData.findEntity(server.find("Bob").id) != null));
        int bobId = server.find("Bob").id;
        server.dropItem("Bob", 1, "Potion");
        assertTrue(waitFor(() -> GameData.items.size() == 1));
        ItemSlot item = (ItemSlot) GameData.items.elementAt(0);
        assertSame(GameData.findEntity(bobId), item.owner);

        bob.close();
        assertTrue(waitFor(() -> item.owner == null));
        assertNull(GameData.findEntity(bobId));
        new TestClient(server.port(), "bob", "Bob");
        assertTrue(waitFor(() -> item.owner != null));
        assertSame(GameData.findEntity(bobId), item.owner);
    }
}
