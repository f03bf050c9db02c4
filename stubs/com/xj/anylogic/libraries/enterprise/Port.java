// Stand-in for the library's block port: connect joins an out port to the next block's in port.
package com.xj.anylogic.libraries.enterprise;

public class Port {
final Block<?> block;

Port(Block<?> block) { this.block = block; }
public void connect(Port in) {
 block.next = in.block;
 in.block.prev = block;
}
}
