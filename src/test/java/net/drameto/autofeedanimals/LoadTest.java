/*
 * Runs the main and client entrypoints and checks the registries they fill: a farmland block under
 * autofeedanimals:animal_farmland, a block item bound to that same block, and a creative tab. The
 * tab's title key must have a translation in en_us.json, and the tab must show that item as its
 * icon and as its only entry. The platform target is expected to be fabric.
 */
package net.drameto.autofeedanimals;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import architectury_inject_autofeedanimals_common_fd8c3293d0144208962d5cc4f198ee42_8fddbb30fe7744f97bb3a336354768b12e7c50a029f40e059eade9d92604a73dAutoFeedAnimalscommon100devjar.PlatformMethods;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void entrypointsRegisterTheFarmlandItsItemAndTheTab() throws Exception {
        StandInLoader.runEntrypoints("main");
        StandInLoader.runEntrypoints("client");
        var block = assertInstanceOf(class_2344.class, class_7924.field_41254.get("autofeedanimals:animal_farmland"));
        var item = assertInstanceOf(class_1747.class, class_7924.field_41197.get("autofeedanimals:animal_farmland"));
        assertSame(block, item.block());
        class_1761 tab = class_7924.field_44688.get("autofeedanimals:autofeedanimals");
        // readJson loads the file from the classpath root, so the key must exist in the bundled
        // en_us.json resource.
        assertTrue(StandInLoader.readJson("assets/autofeedanimals/lang/en_us.json").has(tab.title().key()));
        assertEquals("itemGroup.autofeedanimals", tab.title().key());
        assertSame(item, tab.icon().item());
        assertEquals(List.of(item), tab.items());
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
