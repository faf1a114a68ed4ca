/*
 * Visitor callbacks for members, nested class literals, values and child types; visitChild returns
 * an ArgumentVisitor for the child.
 */
package fever;

public interface VisitorDelegate {
   void visitMember(TypeId typeId, ClassRelativeName name);

   void visitNested(ClassLiteral literal);

   ArgumentVisitor visitChild(TypeId typeId);

   void visitValue(Object value);

   void visitEnd();
}
