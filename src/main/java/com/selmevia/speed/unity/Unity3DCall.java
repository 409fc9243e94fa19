/*
 * Sends commands from Android into the Unity scene through UnityPlayer.UnitySendMessage, mostly to
 * an object named MessageManager. callHead and action map a PartType value to a bone method name
 * and forward the caller's JSON unchanged. The fixed call* helpers send to one bone each without
 * that mapping. Other helpers send the background color, log hiding, animation values, an id with
 * a starting angle, and focus commands. A lazily created shared instance holds an int action id,
 * which is separate from the string id that UnitySetId sends.
 */
package com.selmevia.speed.unity;

import android.util.Log;

import com.selmevia.speed.emnu.PartType;
import com.selmevia.speed.unity.internal.ICallInfo;
import com.unity3d.player.UnityPlayer;

public class Unity3DCall {

    /**
     * Holds the shared instance once getInstance has created it; null before the first call.
     */
    private static Unity3DCall unity3DCall;

    /*********************动作的唯一ID*********************/
    public int actionId = 0;


    /**
     * 获取单例
     */
    public static Unity3DCall getInstance() {
        // Creates the instance on the first call and returns that same object afterwards, so an
        // actionId stored through it is seen by every later caller of getInstance.
        if (unity3DCall == null) {
            unity3DCall = new Unity3DCall();
        }
        return unity3DCall;
    }


    /**
     * 动作ID
     */
    public void setActionId(int actionId) {
        // Only stores the value on the shared instance for getActionId; the static send methods
        // below take their ids as parameters and do not read this field.
        this.actionId = actionId;
    }

    /**
     * 获取动作ID
     */
    public int getActionId() {
        return this.actionId;
    }


    /**
     * Void方法调用
     * 参数为实体类对象，包含了调用的对象名称，方法名称，以及参数
     *
     * @param callInfo ICallInfo
     */
    public static void doUnity3DVoidCall(ICallInfo callInfo) {
        // The target object and method come from callInfo. The payload is callInfo.toString() when
        // isNeedCallMethodParams is true, otherwise an empty string, so the ICallInfo
        // implementation's toString decides the text Unity receives.
        UnityPlayer.UnitySendMessage(callInfo.getCallModelName(), callInfo.getCallMethodName(), callInfo.isNeedCallMethodParams() ? callInfo.toString() : "");
    }

    /**
     * 角度转为JSON在Unity进行调用
     */
    public static void callHead(String jsonMsg, PartType data) {

        // Branches are tested in order and only the first match sends a message. The JSON is
        // forwarded unchanged to the MessageManager method for that part; for example, PartType.右肩
        // sends jsonMsg to RIGHT_SHOULDER. 初始化 sends the JSON to RESTORE, and a value that matches
        // no branch sends nothing.
        if (data == PartType.初始化) {
            Unity3DCall.UnitySendMessage("RESTORE", jsonMsg);
        } else if (data == PartType.头部) {
            Unity3DCall.UnitySendMessage("HEAD", jsonMsg);
        } else if (data == PartType.左肩) {
            Unity3DCall.UnitySendMessage("LEFT_SHOULDER", jsonMsg);
        } else if (data == PartType.右肩) {
            Unity3DCall.UnitySendMessage("RIGHT_SHOULDER", jsonMsg);
        } else if (data == PartType.左上臂) {
            Unity3DCall.UnitySendMessage("LEFT_UPPERARM", jsonMsg);
        } else if (data == PartType.右上臂) {
            Unity3DCall.UnitySendMessage("RIGHT_UPPERARM", jsonMsg);
        } else if (data == PartType.左上臂) {
            Unity3DCall.UnitySendMessage("LEFT_LOWERARM", jsonMsg);
        } else if (data == PartType.左下臂) {
            Unity3DCall.UnitySendMessage("LEFT_LOWERARM", jsonMsg);
        } else if (data == PartType.右下臂) {
            Unity3DCall.UnitySendMessage("RIGHT_LOWERARM", jsonMsg);
        } else if (data == PartType.左手腕) {
            Unity3DCall.UnitySendMessage("LEFT_WRIST", jsonMsg);
        } else if (data == PartType.右手腕) {
            Unity3DCall.UnitySendMessage("RIGHT_WRIST", jsonMsg);
        } else if (data == PartType.左手) {
            Unity3DCall.UnitySendMessage("LEFT_HAND", jsonMsg);
        } else if (data == PartType.右手) {
            Unity3DCall.UnitySendMessage("RIGHT_HAND", jsonMsg);
        } else if (data == PartType.左大腿) {
            Unity3DCall.UnitySendMessage("LEFT_UPPERLEG", jsonMsg);
        } else if (data == PartType.右大腿) {
            Unity3DCall.UnitySendMessage("RIGHT_UPPERLEG", jsonMsg);
        } else if (data == PartType.右小腿) {
            Unity3DCall.UnitySendMessage("RIGHT_LOWERLEG", jsonMsg);
        } else if (data == PartType.左小腿) {
            Unity3DCall.UnitySendMessage("LEFT_LOWERLEG", jsonMsg);
        } else if (data == PartType.左脚) {
            Unity3DCall.UnitySendMessage("LEFT_FOOT", jsonMsg);
        } else if (data == PartType.右脚) {
            Unity3DCall.UnitySendMessage("RIGHT_FOOT", jsonMsg);
        }
    }

    /**
     * 角度转为JSON在Unity进行调用
     */
    public static void action(String jsonMsg, PartType data) {
        // Every call first sends RESTORE with an empty payload, so the part message that follows
        // arrives after a reset. PartType.初始化 therefore causes two empty RESTORE messages, and a
        // value that matches no branch still causes one.
        UnitySendMessage("RESTORE", "");
        // Unlike callHead, 初始化 here ignores jsonMsg and sends an empty payload.
        if (data == PartType.初始化) {
            Unity3DCall.UnitySendMessage("RESTORE", "");
        } else if (data == PartType.头部) {
            Unity3DCall.UnitySendMessage("HEAD", jsonMsg);
        } else if (data == PartType.左肩) {
            Unity3DCall.UnitySendMessage("LEFT_SHOULDER", jsonMsg);
        } else if (data == PartType.右肩) {
            Unity3DCall.UnitySendMessage("RIGHT_SHOULDER", jsonMsg);
        } else if (data == PartType.左上臂) {
            Unity3DCall.UnitySendMessage("LEFT_UPPERARM", jsonMsg);
        } else if (data == PartType.右上臂) {
            Unity3DCall.UnitySendMessage("RIGHT_UPPERARM", jsonMsg);
        } else if (data == PartType.左上臂) {
            Unity3DCall.UnitySendMessage("LEFT_LOWERARM", jsonMsg);
        } else if (data == PartType.左下臂) {
            Unity3DCall.UnitySendMessage("LEFT_LOWERARM", jsonMsg);
        } else if (data == PartType.右下臂) {
            Unity3DCall.UnitySendMessage("RIGHT_LOWERARM", jsonMsg);
        } else if (data == PartType.左手腕) {
            Unity3DCall.UnitySendMessage("LEFT_WRIST", jsonMsg);
        } else if (data == PartType.右手腕) {
            Unity3DCall.UnitySendMessage("RIGHT_WRIST", jsonMsg);
        } else if (data == PartType.左手) {
            Unity3DCall.UnitySendMessage("LEFT_HAND", jsonMsg);
        } else if (data == PartType.右手) {
            Unity3DCall.UnitySendMessage("RIGHT_HAND", jsonMsg);
        } else if (data == PartType.左大腿) {
            Unity3DCall.UnitySendMessage("LEFT_UPPERLEG", jsonMsg);
        } else if (data == PartType.右大腿) {
            Unity3DCall.UnitySendMessage("RIGHT_UPPERLEG", jsonMsg);
        } else if (data == PartType.右小腿) {
            Unity3DCall.UnitySendMessage("RIGHT_LOWERLEG", jsonMsg);
        } else if (data == PartType.左小腿) {
            Unity3DCall.UnitySendMessage("LEFT_LOWERLEG", jsonMsg);
        } else if (data == PartType.左脚) {
            Unity3DCall.UnitySendMessage("LEFT_FOOT", jsonMsg);
        } else if (data == PartType.右脚) {
            Unity3DCall.UnitySendMessage("RIGHT_FOOT", jsonMsg);
        } else if (data == PartType.动作47) {
            Unity3DCall.UnitySendActionMessage(0.5);
        } else if (data == PartType.动作50) {
            Unity3DCall.UnitySendActionMessage(0.5);
        } else if (data == PartType.动作51) {
            Unity3DCall.UnitySendActionMessage(0.5);
        }
    }

    /**
     * 向MessageManager发送消息
     *
     * @param methodName 方法名
     * @param param      参数
     */
    private static void UnitySendMessage(String methodName, String param) {
        // Shared by the PartType branches: the target is always MessageManager, and the caller
        // chooses only the method name and the payload.
        UnityPlayer.UnitySendMessage("MessageManager", methodName, param);
    }

    /**
     * 设置背景颜色
     */
    public static void setBackground() {
        // The color is a fixed hex string, so callers cannot choose another background through
        // this method.
        UnityPlayer.UnitySendMessage("MessageManager", "SetBackground", "#303842");
    }

    /**
     * 隐藏日志
     */
    public static void hideLog() {
        // Sends the hidelog method with an empty payload; the method name must match the receiving
        // Unity method exactly for the message to take effect.
        UnityPlayer.UnitySendMessage("MessageManager", "hidelog", "");
    }

    /**
     * 发送动画参数
     */
    public static void UnitySendActionMessage(double angle) {
        // The double travels as text from String.valueOf; for example, 0.5 arrives as "0.5".
        UnityPlayer.UnitySendMessage("MessageManager", "Animate", String.valueOf(angle));
    }

    /**
     * 第一次初始化
     */
    public static void initAction(String actionId, double angle) {
        // Logs the starting angle, then sends SetID before Initial, so Unity receives the id
        // before the angle. An angle of 30.0 is sent as the text "30.0".
        Log.d("MessageManager", "Bwt901cl--初始角度" + angle);
        UnitySetId(actionId);
        UnityPlayer.UnitySendMessage("MessageManager", "Initial", String.valueOf(angle));
    }


    /**
     * 动作播放ID
     */
    public static void UnitySetId(String actionId) {
        // The String argument resolves to String.valueOf(Object), which returns the same text; a
        // null actionId is sent as the four-character text "null".
        UnityPlayer.UnitySendMessage("MessageManager", "SetID", String.valueOf(actionId));
    }


    /**
             * BONE传送
             * 左肩
             */
            public static void callLeftShoulder(String jsonMsg) {
                // Sends jsonMsg straight to MessageManager. It does not send the RESTORE that
                // action sends first, and uses the same method name that callHead picks for 左肩.
                UnityPlayer.UnitySendMessage("MessageManager", "LEFT_SHOULDER", jsonMsg);
            }

            public static void setFocus(){
                // Focus carries an empty payload, so only the method name reaches Unity.
                UnityPlayer.UnitySendMessage("MessageManager", "Focus", "");
            }

            public static void setDefault(){
                // Like setFocus, sends only a method name, Default, with an empty payload.
                UnityPlayer.UnitySendMessage("MessageManager", "Default", "");
            }
            /**
             * 右肩
             */
            public static void callRightShoulder(String jsonMsg) {
                // Same pattern as callLeftShoulder, aimed at RIGHT_SHOULDER, the name callHead
                // sends for 右肩.
                UnityPlayer.UnitySendMessage("MessageManager", "RIGHT_SHOULDER", jsonMsg);
            }

            /**
             * 右上臂
             */
            public static void callRightUpperArm(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "RIGHT_UPPERARM", jsonMsg);
            }

            /**
             * 左下臂
             */
            public static void callLeftLowerArm(String jsonMsg) {
                // Sends to LEFT_LOWERARM, the name callHead sends for both 左上臂 and 左下臂 in its
                // later branches; jsonMsg is passed through unchanged.
                UnityPlayer.UnitySendMessage("MessageManager", "LEFT_LOWERARM", jsonMsg);
            }

            /**
             * 右下臂
             */
            public static void callRightLowerArm(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "RIGHT_LOWERARM", jsonMsg);
            }

            /**
             * 左手腕
             */
            public static void callLeftWrist(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "LEFT_WRIST", jsonMsg);
            }

            /**
             * 右手腕
             */
            public static void callRightWrist(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "RIGHT_WRIST", jsonMsg);
            }

            /**
             * 左手
             */
            public static void callLeftHand(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "LEFT_HAND", jsonMsg);
            }

            /**
             * 右手
             */
            public static void callRightHand(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "RIGHT_HAND", jsonMsg);
            }

            /**
             * 左大腿
             */
            public static void callLeftUpperLeg(String jsonMsg) {
                // The leg helpers use the same UPPERLEG and LOWERLEG names as the 大腿 and 小腿
                // branches of callHead, without any reset before the message.
                UnityPlayer.UnitySendMessage("MessageManager", "LEFT_UPPERLEG", jsonMsg);
            }

            /**
             * 右大腿
             */
            public static void callRightUpperLeg(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "RIGHT_UPPERLEG", jsonMsg);
            }

            /**
             * 左小腿
             */
            public static void callLeftLowerLeg(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "LEFT_LOWERLEG", jsonMsg);
            }

            /**
             * 右小腿
             */
            public static void callRightLowerLeg(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "RIGHT_LOWERLEG", jsonMsg);
            }

            /**
             * 左脚
             */
            public static void callLeftFoot(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "LEFT_FOOT", jsonMsg);
            }

            /**
             * 右脚
             */
            public static void callRightFoot(String jsonMsg) {
                UnityPlayer.UnitySendMessage("MessageManager", "RIGHT_FOOT", jsonMsg);
            }
        }
