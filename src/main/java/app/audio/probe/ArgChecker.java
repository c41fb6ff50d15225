package app.audio.probe;

import android.os.Build;

import compat.MainInitializer;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import app.strings.StringDecoder;

public final class ArgChecker {
   public final Object target;
   public final Class<?> type;

   public ArgChecker(Class<?> type, Object target) {
      this.type = type;
      this.target = target;
   }

   public static ArgChecker wrap(Object object) throws ReflectionException {
      return new ArgChecker(object == null ? Object.class : object.getClass(), object);
   }

   public static Class boxedType(ArgChecker checker, Class clazz) {
      return boxType(clazz);
   }

   public static Class boxType(Class clazz) {
      if (clazz != null) {
         Class main;
         label43: {
            if (clazz.isPrimitive()) {
               if (Boolean.TYPE == clazz) {
                  main = Boolean.class;
                  break label43;
               }

               if (Integer.TYPE == clazz) {
                  main = Integer.class;
                  break label43;
               }

               if (Long.TYPE == clazz) {
                  main = Long.class;
                  break label43;
               }

               if (Short.TYPE == clazz) {
                  main = Short.class;
                  break label43;
               }

               if (Byte.TYPE == clazz) {
                  main = Byte.class;
                  break label43;
               }

               if (Double.TYPE == clazz) {
                  main = Double.class;
                  break label43;
               }

               if (Float.TYPE == clazz) {
                  main = Float.class;
                  break label43;
               }

               if (Character.TYPE == clazz) {
                  main = Character.class;
                  break label43;
               }

               if (Void.TYPE == clazz) {
                  main = Void.class;
                  break label43;
               }
            }

            return clazz;
         }

         clazz = main;
      }

      return clazz;
   }

   public static boolean matchesMethod(Method method,String methodName,Class[] paramTypes){
      if(!method.getName().equals(methodName)){
         return false;
      }
      Class[] types=method.getParameterTypes();
      if(types.length!=paramTypes.length){
         return false;
      }
      for(int i=0;i<paramTypes.length;i++){
         // a null argument matches any parameter type
         if(paramTypes[i]==NullArg.class){
            continue;
         }
         if(!boxType(types[i]).isAssignableFrom(boxType(paramTypes[i]))){
            return false;
         }
      }
      return true;
   }

   public final ArgChecker callMethod(String methodName, Object... args) throws ReflectionException {
      Class[] argTypes = new Class[args.length];

      for(int i = 0; i < args.length; ++i) {
         Object arg = args[i];
         Class argType;
         if (arg == null) {
            argType = NullArg.class;
         } else {
            argType = arg.getClass();
         }

         argTypes[i] = argType;
      }

      // first try the exact signature
      try {
         Class clazz = this.type;
         Method method;
         try {
            method = clazz.getMethod(methodName, argTypes);
         } catch (NoSuchMethodException e) {
            // look for a declared method up the class hierarchy
            while(true) {
               try {
                  if (Build.VERSION.SDK_INT >= 28) {
                     method = MainInitializer.findMethod(clazz, methodName, argTypes);
                     break;
                  }
               } catch (NoSuchMethodException ignored) {
               }

               clazz = clazz.getSuperclass();
               if (clazz == null) {
                  throw new NoSuchMethodException();
               }
            }
         }

         Object target = this.target;
         try {
            if (method != null && (!Modifier.isPublic(method.getModifiers()) || !Modifier.isPublic(method.getDeclaringClass().getModifiers())) && !method.isAccessible()) {
               method.setAccessible(true);
            }

            ArgChecker result;
            if (method.getReturnType() == Void.TYPE) {
               method.invoke(target, args);
               result = wrap(target);
            } else {
               result = wrap(method.invoke(target, args));
            }
            return result;
         } catch (Exception ex) {
            throw new ReflectionException(ex);
         }
      } catch (NoSuchMethodException ignored) {
      }

      // then fall back to the best compatible signature
      try {
         Method method = this.findMethod(methodName, argTypes);
         Object target = this.target;
         try {
            if (method != null && (!Modifier.isPublic(method.getModifiers()) || !Modifier.isPublic(method.getDeclaringClass().getModifiers())) && !method.isAccessible()) {
               method.setAccessible(true);
            }

            ArgChecker result;
            if (method.getReturnType() == Void.TYPE) {
               method.invoke(target, args);
               result = wrap(target);
            } else {
               result = wrap(method.invoke(target, args));
            }
            return result;
         } catch (Exception ex) {
            throw new ReflectionException(ex);
         }
      } catch (NoSuchMethodException e) {
         throw new ReflectionException(e);
      }
   }

   public final <T> T getTarget() {
      return (T)this.target;
   }

   public final Method findMethod(String methodName, Class<?>[] argTypes) throws NoSuchMethodException {
      Class clazz = this.type;
      List methods = new ArrayList();
      Method[] publicMethods = clazz.getMethods();
      int count = publicMethods.length;

      Method method;
      for(int i = 0; i < count; ++i) {
         method = publicMethods[i];
         if (matchesMethod(method, methodName, argTypes)) {
            methods.add(method);
         }
      }

      if (!methods.isEmpty()) {
         Collections.sort(methods, new MethodComparator(this));
         return (Method)methods.get(0);
      } else {
         do {
            if (Build.VERSION.SDK_INT >= 28) {
               Iterator iterator = MainInitializer.getExecutables(clazz).iterator();

               while(iterator.hasNext()) {
                  Executable executable = (Executable)iterator.next();
                  Method candidate;
                  if (executable instanceof Method) {
                     candidate = (Method)executable;
                  } else {
                     candidate = null;
                  }

                  if (candidate != null && matchesMethod(candidate, methodName, argTypes)) {
                     methods.add(candidate);
                  }
               }
            }

            if (!methods.isEmpty()) {
               Collections.sort(methods, new MethodComparator(this));
               return (Method)methods.get(0);
            }

            clazz = clazz.getSuperclass();
         } while(clazz != null);

         throw new NoSuchMethodException(StringDecoder.decode("", "") + methodName + StringDecoder.decode("", "") + Arrays.toString(argTypes) + StringDecoder.decode("", "") + this.type + StringDecoder.decode("", ""));
      }
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ArgChecker && this.target.equals(((ArgChecker)other).target);
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final String toString() {
      return this.target.toString();
   }

   public static final class ReflectionException extends RuntimeException {
      public ReflectionException(Exception e) {
         super(e);
      }
   }

   /**
    * Marker type used for null arguments.
    */
   public static final class NullArg {
   }
}
